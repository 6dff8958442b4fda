/*
 * ProtobufList specialised to Integer elements, adding no methods of its own.
 */
package app.proto.messages;

public interface IntList extends ProtobufList<Integer> {}
