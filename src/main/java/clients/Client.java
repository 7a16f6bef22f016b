/*
 * Empty class with no fields or methods; Example passes a new instance to getSubscriptions.
 */
package clients;

public class Client {
}
