/*
 * Drives a HEC-RAS controller over COM through JACOB, taking each action's arguments by name from
 * the IScope. load_hecras must run first, since every other action uses the controller it stores
 * in ras. Most actions forward one COM call and return its result, while Update_Data rewrites flow
 * values in the current unsteady file and Generate_RasMap writes a RASMapper XML file of depth
 * maps.
 */
package ummisco.gaml.extensions.hecras.skill;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.jacob.activeX.ActiveXComponent;

import gama.api.runtime.IScope;

public class HecRasSkill {
	private ActiveXComponent ras;

	private Object call(String method) {
		return ras.invoke(method).toJavaObject();
	}

	public Object load_hecras(IScope scope) {
		ras = new ActiveXComponent("RAS641.HECRASController");
		return null;
	}

	public Object primProject_Open(IScope scope) {
		return ras.invoke("Project_Open", (String) scope.getArg("file")).toJavaObject();
	}

	public Object primCompute_HideComputationWindow(IScope scope) {
		return call("Compute_HideComputationWindow");
	}

	public Object primCompute_CurrentPlan(IScope scope) {
		return call("Compute_CurrentPlan");
	}

	public Object primExportGIS(IScope scope) {
		return call("ExportGIS");
	}

	public Object primProject_Close(IScope scope) {
		return call("Project_Close");
	}

	public Object primQuitRas(IScope scope) {
		return call("QuitRas");
	}

	public Object primUpdate_Data(IScope scope) throws IOException {
		// Pads to eight characters, so 7 becomes "       7"; num must be an integer.
		String value = "%8d".formatted(scope.getArg("num"));
		Path file = Path.of((String) call("CurrentUnSteadyFile"));
		var lines = Files.readAllLines(file);
		// After a "Flow Hydrograph= N" header, the next lines get ten values each until N are
		// written: N=12 rewrites one line of ten and one of two, then left turns negative and the
		// run ends.
		for (int i = 0, left = 0; i < lines.size(); i++) {
			if (left > 0) {
				lines.set(i, value.repeat(Math.min(left, 10)));
				left -= 10;
			} else if (lines.get(i).startsWith("Flow Hydrograph=")) {
				left = Integer.parseInt(lines.get(i).substring(16).trim());
			}
		}
		Files.write(file, lines);
		return file.toString();
	}

	public Object primGenerate_RasMap(IScope scope) throws IOException {
		Object plan = scope.getArg("planName");
		String xml = "<RASMapper>\n  <Terrains><Layer Name=\"%s\" Type=\"TerrainLayer\" Filename=\".\\Terrain\\%1$s.hdf\" /></Terrains>\n"
			.formatted(scope.getArg("terrain")) + "  <Results><Layer Name=\"%s\" Type=\"RASResults\">\n".formatted(plan);
		// Minutes run from startMin to endMin within each hour, so hours 1-2 and minutes 0-1 give
		// 01:00, 01:01, 02:00 and 02:01; a start above its end gives no entries.
		for (int h = (Integer) scope.getArg("startHour"); h <= (Integer) scope.getArg("endHour"); h++) {
			for (int m = (Integer) scope.getArg("startMin"); m <= (Integer) scope.getArg("endMin"); m++) {
				xml += "    <MapParameters MapType=\"depth\" ProfileName=\"%s\" StoredFilename=\".\\%s\\Depth (%1$s).vrt\" />\n"
					.formatted("%s %02d:%02d:00".formatted(scope.getArg("simDate"), h, m), plan);
			}
		}
		Files.writeString(Path.of((String) scope.getArg("filePath")), xml + "  </Layer></Results>\n</RASMapper>\n");
		return scope.getArg("filePath");
	}
}
