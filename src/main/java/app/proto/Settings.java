/*
 * Defines a message type that creates and registers a single default instance in its static block.
 * Its dispatch method maps an operation's ordinal to a byte flag, null, field metadata, a new
 * message, a new builder, the default instance or a parser that is built once on demand.
 */
package app.proto;

public final class Settings extends
    MessageBase<Settings, Settings.SettingsBuilder> implements
    MessageOrBuilder {
  private int bitField;

  private int bits;

  private NetworkConfig network;

  private StorageConfig storage;

    private static final Settings defaultInstance;
  static {
    defaultInstance = new Settings();
    registerDefaultInstance(Settings.class, defaultInstance);
  }
  public static Settings getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dispatch(Operation method, Object arg0, Object arg1) {
    // The requested operation is selected by the ordinal of the method constant
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The shared NoOpVerifier instance sits at index 2, between empty strings, in this
        // five-entry table.
        Object[] fields = {"", "", NoOpVerifier.INSTANCE, "", ""};
        return new RawMessageInfo(defaultInstance, "", fields);
      case 3:
        return new Settings();
      case 4:
        return new SettingsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Checking again under the class lock means concurrent first calls still create only one
        // parser, and the volatile field publishes it safely.
        var p = cachedParser;
        if (p == null) {
          synchronized (Settings.class) {
            p = cachedParser;
            if (p == null) {
              p = new MessageBase.DefaultParser<>(defaultInstance);
              cachedParser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private volatile static Parser<Settings> cachedParser;

  public static final class SettingsBuilder extends
      BaseBuilder<Settings, SettingsBuilder> implements
      MessageOrBuilder {
    private SettingsBuilder() {
      // This private constructor is reached only through dispatch case 4 and always starts from
      // the default instance.
      super(defaultInstance);
    }
  }
}
