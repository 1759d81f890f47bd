/*
 * Runs Example.main with the stubbed controller and captured standard output, then checks the
 * printed calls, the rewritten unsteady file and the generated RASMapper file.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleTest {
	@Test
	void runsTheModel(@TempDir Path dir) throws Exception {
		String stage = "Stage Hydrograph= 2\n       3       4\n";
		// a.u01 is the name the stub derives from a.prj; the stage hydrograph after the twelve
		// flow values must stay unchanged.
		Path flow = Files.writeString(dir.resolve("a.u01"), "Flow Hydrograph= 12\n" + "       1".repeat(10) + "\n       1       2\n" + stage);
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Example.main(("file=" + dir.resolve("a.prj") + " num=7 filePath=" + dir.resolve("a.rasmap")
			+ " planName=P terrain=T simDate=01JAN2024 startHour=1 endHour=2 startMin=0 endMin=1").split(" "));
		assertTrue(out.toString().contains("Compute_CurrentPlan: true"));
		for (String action : "Compute_HideComputationWindow Compute_CurrentPlan ExportGIS Project_Close QuitRas".split(" ")) {
			// The stub prints the call name, then Example prints name and result, so both lines in
			// a row show the call reached the controller.
			assertTrue(out.toString().contains(action + "\n" + action + ": "));
		}
		assertEquals("Flow Hydrograph= 12\n" + "       7".repeat(10) + "\n       7       7\n" + stage, Files.readString(flow));
		String map = Files.readString(dir.resolve("a.rasmap"));
		assertEquals(4, map.split("<MapParameters").length - 1);
		for (String time : "01:00 01:01 02:00 02:01".split(" ")) {
			assertTrue(map.contains("ProfileName=\"01JAN2024 " + time + ":00\" StoredFilename=\".\\P\\"));
		}
	}
}
