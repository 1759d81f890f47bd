/** Stand-in for GAMA's scope. */
package gama.api.runtime;

/**
 * GAMA's scope declares many more methods than this one.
 */
public interface IScope {
	Object getArg(String name);
}
