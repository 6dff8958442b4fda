/*
 * Declares an empty public class with no fields or methods.
 */
package c1.p;

public class d {}
