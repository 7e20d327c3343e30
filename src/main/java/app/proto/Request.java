/*
 * Defines a message type whose static block creates and registers one default instance before
 * anything else uses it. All behaviour runs through dispatch, which maps an operation's ordinal to
 * a byte flag, null, field metadata, a new message, a new builder, the default instance or one
 * lazily shared parser.
 */
package app.proto;

public final class Request extends
    MessageBase<Request, Request.RequestBuilder> implements
    MessageOrBuilder {
  private int bits;

  private Identity header;

  private SessionInfo options;

  private Payload body;

  private ThresholdMessage timeout;

  private int limit;

  private int count;

    private static final Request defaultInstance;
  static {
    // The builder constructor and dispatch cases 2, 5 and 6 all read this instance, so it has to
    // be set during class initialisation.
    defaultInstance = new Request();
    registerDefaultInstance(Request.class, defaultInstance);
  }
  public static Request getDefaultInstance() {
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
        Object[] fields = {"", "", "", "", "", "", ""};
        return new RawMessageInfo(defaultInstance, "", fields);
      case 3:
        return new Request();
      case 4:
        return new RequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Reading the volatile field once into a local and again under the lock stops two racing
        // threads from both creating a parser, and volatile lets other threads see it fully built.
        var p = cachedParser;
        if (p == null) {
          synchronized (Request.class) {
            p = cachedParser;
            if (p == null) {
              p = new MessageBase.DefaultParser<>(defaultInstance);
              cachedParser = p;
            }
          }
        }
        return p;
      default:
        // Any ordinal outside 0 to 6 is rejected.
        throw new UnsupportedOperationException();
    }
  }

  private volatile static Parser<Request> cachedParser;

  public static final class RequestBuilder extends
      BaseBuilder<Request, RequestBuilder> implements
      MessageOrBuilder {
    private RequestBuilder() {
      super(defaultInstance);
    }
  }
}
