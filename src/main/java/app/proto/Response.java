/*
 * Defines a message type with a nested Page message; each class keeps its own default instance,
 * registered in a static block, and its own lazily created parser. Every operation goes through
 * dispatch, where the operation's ordinal selects a byte flag, null, field metadata, a new
 * message, a new builder, the default instance or the shared parser. The two dispatch methods
 * differ only in their field tables and the types they build.
 */
package app.proto;

public final class Response extends
    MessageBase<Response, Response.ResponseBuilder> implements
    MessageOrBuilder {
  private int bits;

  private Status status;

  /**
   * Inside this nested class, the names defaultInstance and cachedParser refer to Page's own
   * static fields, which hide Response's fields of the same names.
   */
  public static final class Page extends
      MessageBase<Page, Page.PageBuilder> implements
      MessageOrBuilder {
    private int bits;

    private Identity identity;

    private int number;

    private boolean complete;

      private static final Page defaultInstance;
    static {
      defaultInstance = new Page();
      registerDefaultInstance(Page.class, defaultInstance);
    }
    public static Page getDefaultInstance() {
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
          // This table has five entries, with the shared NoOpVerifier instance at index 2, while
          // Response's table holds four empty strings.
          Object[] fields = {"", "", NoOpVerifier.INSTANCE, "", ""};
          return new RawMessageInfo(defaultInstance, "", fields);
        case 3:
          return new Page();
        case 4:
          return new PageBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // The local copy and the second read under Page.class's lock ensure that only one Page
          // parser is ever published, and volatile makes it visible fully constructed.
          var p = cachedParser;
          if (p == null) {
            synchronized (Page.class) {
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

    private volatile static Parser<Page> cachedParser;

    public static final class PageBuilder extends
        BaseBuilder<Page, PageBuilder> implements
        MessageOrBuilder {
      private PageBuilder() {
        // This is Page's default instance, so a PageBuilder never starts from a Response.
        super(defaultInstance);
      }
    }
  }

    /**
     * Although it is declared after the nested class, this is an ordinary instance field of
     * Response holding a Page.
     */
    private Page page;

  private int count;

    private static final Response defaultInstance;
  static {
    // Builders and dispatch cases 2, 5 and 6 depend on this being set when the class initialises.
    defaultInstance = new Response();
    registerDefaultInstance(Response.class, defaultInstance);
  }
  public static Response getDefaultInstance() {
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
        Object[] fields = {"", "", "", ""};
        return new RawMessageInfo(defaultInstance, "", fields);
      case 3:
        return new Response();
      case 4:
        return new ResponseBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // This uses the same double-checked locking as Page but locks on Response.class and stores
        // into Response's own cache.
        var p = cachedParser;
        if (p == null) {
          synchronized (Response.class) {
            p = cachedParser;
            if (p == null) {
              p = new MessageBase.DefaultParser<>(defaultInstance);
              cachedParser = p;
            }
          }
        }
        return p;
      default:
        // Ordinals beyond 6 are not supported.
        throw new UnsupportedOperationException();
    }
  }

  private volatile static Parser<Response> cachedParser;

  public static final class ResponseBuilder extends
      BaseBuilder<Response, ResponseBuilder> implements
      MessageOrBuilder {
    private ResponseBuilder() {
      super(defaultInstance);
    }
  }
}
