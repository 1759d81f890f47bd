/** Stand-in for GAMA's action helper. */
package gama.api.additions;

import gama.api.runtime.IScope;

public record GamaHelper(String name, Class<?> skill, Action action) {
	public interface Action {
		Object run(IScope scope, Object[] args, Object target, Object value) throws Exception;
	}
}
