/*
 * Declares an empty interface with no methods.
 */
package app.client.core.callback;

public interface AdConfigListener {
}
