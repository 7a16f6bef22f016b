/*
 * Empty class with no fields or methods; the proxy store in Example returns a new instance.
 */
package app.store;

public class ClientSession {
}
