package app.model;

/**
 * Declares an empty final class with no fields or methods, so it cannot be extended.
 */
public final class Placeholder {
}
