/** Stand-in for GAMA's description of a model element. */
package gama.api.compilation.descriptions;

/**
 * Declares no methods here, unlike GAMA's interface.
 */
public interface IDescription {}
