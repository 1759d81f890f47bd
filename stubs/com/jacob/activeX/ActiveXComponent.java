/** Stand-in for JACOB's COM object as the HEC-RAS controller. */
package com.jacob.activeX;

import com.jacob.com.Variant;

public class ActiveXComponent {
	private String project;

	/**
	 * The program id is ignored here; JACOB creates the COM object it names.
	 */
	public ActiveXComponent(String programId) {}

	public Variant invoke(String name, String argument) {
		System.out.println(name + " " + argument);
		if (name.equals("Project_Open")) project = argument;
		return new Variant(null);
	}

	public Variant invoke(String name) {
		System.out.println(name);
		if (name.equals("Project_Close")) project = null;
		if (name.equals("CurrentUnSteadyFile")) return new Variant(project.replaceAll("prj$", "u01"));
		return new Variant(name.equals("Compute_CurrentPlan") ? project != null : null);
	}
}
