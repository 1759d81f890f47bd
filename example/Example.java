/** Example doing GAMA's part for hecrasSkill. */
import java.util.HashMap;

import gaml.additions.hecras.GamlAdditions;

public class Example {
	public static void main(String[] arguments) throws Exception {
		var args = new HashMap<String, Object>();
		for (String argument : arguments) {
			// Splits at the first '=' only; an argument without '=' fails on pair[1].
			String[] pair = argument.split("=", 2);
			// Digit-only values become Integer for the skill's Integer casts, so "num=7" gives 7
			// but "-1" stays a String.
			args.put(pair[0], pair[1].matches("\\d+") ? Integer.valueOf(pair[1]) : pair[1]);
		}
		var additions = new GamlAdditions();
		additions.initialize();
		// One instance serves all actions, so later calls reuse the controller that load_hecras
		// stores.
		Object skill = additions.skills.get("hecrasSkill").getConstructor().newInstance();
		for (String action : ("load_hecras Project_Open Compute_HideComputationWindow Update_Data Compute_CurrentPlan"
			+ " ExportGIS Generate_RasMap Project_Close QuitRas").split(" ")) {
			System.out.println(action + ": " + additions.actions.get(action).action().run(args::get, null, skill, null));
		}
	}
}
