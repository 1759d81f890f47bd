/*
 * Registers a skill and nine actions with the GAMA platform so that GAML agents can call methods
 * of HecRasSkill. initialize first registers the actions, then the skill. Each action joins three
 * things: a lambda that casts the target agent to HecRasSkill and calls one method, a description
 * giving its GAML name and declared arguments, and the Method looked up by reflection under the
 * same name.
 */
package gaml.additions.hecras;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.UtilsForGamlAdditions;
import gama.api.compilation.descriptions.IDescription;

import ummisco.gaml.extensions.hecras.skill.HecRasSkill;

public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * A NoSuchMethodException from any getMethod lookup leaves this method, so a renamed or
	 * removed HecRasSkill method fails when the plugin loads rather than when a model calls it.
	 */
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeAction();
		initializeSkill();
	}

	/**
	 * The action name is written twice per entry, in the GamaHelper and in the description's name
	 * field, and both are kept equal here. The getMethod string must match the method the lambda
	 * calls.
	 */
	public void initializeAction() throws SecurityException, NoSuchMethodException {
		// Project_Open declares one argument, file. Like every lambda here, it ignores args and
		// value and passes only scope.
		_action(new GamaHelper("Project_Open", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primProject_Open(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("file", 12, F) }), new String[] { "name", "Project_Open", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primProject_Open", SC));
		// An empty Children array means the action declares no arguments.
		_action(new GamaHelper("Compute_CurrentPlan", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primCompute_CurrentPlan(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "Compute_CurrentPlan", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primCompute_CurrentPlan", SC));
		_action(new GamaHelper("ExportGIS", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primExportGIS(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "ExportGIS", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primExportGIS", SC));
		_action(new GamaHelper("QuitRas", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primQuitRas(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "QuitRas", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primQuitRas", SC));
		// load_hecras is the only method here without the prim prefix, and its getMethod string
		// follows that.
		_action(new GamaHelper("load_hecras", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).load_hecras(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "load_hecras", "type", Ti(O) }),
			HecRasSkill.class.getMethod("load_hecras", SC));
		_action(new GamaHelper("Compute_HideComputationWindow", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primCompute_HideComputationWindow(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "Compute_HideComputationWindow", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primCompute_HideComputationWindow", SC));
		_action(new GamaHelper("Project_Close", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primProject_Close(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]), new String[] { "name", "Project_Close", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primProject_Close", SC));
		// Update_Data declares a single argument, num.
		_action(new GamaHelper("Update_Data", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primUpdate_Data(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("num", 1, F) }), new String[] { "name", "Update_Data", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primUpdate_Data", SC));
		// Generate_RasMap declares eight arguments in this order: filePath, planName, terrain and
		// simDate, then startHour, endHour, startMin and endMin.
		_action(new GamaHelper("Generate_RasMap", 
			HecRasSkill.class, (scope, args, target, value) -> ((HecRasSkill) target).primGenerate_RasMap(scope)),
			desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("filePath", 4, F), _arg("planName", 4, F), _arg("terrain", 4, F),
				_arg("simDate", 4, F), _arg("startHour", 1, F), _arg("endHour", 1, F), _arg("startMin", 1, F), _arg("endMin", 1, F)
			}), new String[] { "name", "Generate_RasMap", "type", Ti(O) }),
			HecRasSkill.class.getMethod("primGenerate_RasMap", SC));
	}

	/**
	 * Models attach the skill under the GAML name hecrasSkill.
	 */
	public void initializeSkill() {
		_skill("hecrasSkill", HecRasSkill.class, AS);
	}
}
