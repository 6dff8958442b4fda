/*
 * Declares an empty, non-final class that other classes may extend.
 */
package app.model;

public class BaseHolder {
}
