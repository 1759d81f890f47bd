/** Stand-in for GAMA's base of a plug-in's additions. */
package gama.api.additions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import gama.api.compilation.descriptions.IDescription;

public abstract class AbstractGamlAdditions implements UtilsForGamlAdditions {
	public final Map<String, Class<?>> skills = new HashMap<>();
	public final Map<String, GamaHelper> actions = new HashMap<>();

	public abstract void initialize() throws SecurityException, NoSuchMethodException;

	protected void _action(GamaHelper helper, IDescription description, Method method) {
		actions.put(helper.name(), helper);
	}

	/**
	 * Returns null here, where GAMA builds a description.
	 */
	protected IDescription desc(String keyword, Children children, String[] facets) { return null; }

	protected IDescription _arg(String name, int type, boolean optional) { return null; }

	protected String Ti(Class<?> type) { return null; }

	protected void _skill(String name, Class<?> skill, String[] facets) {
		skills.put(name, skill);
	}
}
