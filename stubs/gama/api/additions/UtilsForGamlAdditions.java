/** Stand-in for GAMA's constants and helpers of additions. */
package gama.api.additions;

import gama.api.compilation.descriptions.IDescription;
import gama.api.runtime.IScope;

public interface UtilsForGamlAdditions {
	String PRIM = "action";
	boolean F = false;
	Class<?> O = Object.class, SC = IScope.class;
	String[] AS = {};

	record Children(IDescription[] children) {}
}
