package app.proto;

/** An enum field's verifier, named in a message's info. */
public interface SchemaFactory {
}
