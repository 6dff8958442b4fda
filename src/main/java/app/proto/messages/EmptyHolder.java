/*
 * Final class with no members, so it carries no state and no behaviour.
 */
package app.proto.messages;

public final class EmptyHolder {}
