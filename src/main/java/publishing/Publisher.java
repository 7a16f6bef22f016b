/*
 * Empty class with no fields or methods; Example passes one instance to subscribe and
 * unsubscribeAll.
 */
package publishing;

public class Publisher {
}
