/*
 * Defines the Response2 message, which holds payload, metadata and config fields beside a bit
 * field, and serves it through dispatch. dispatch switches on the operation's ordinal to create
 * instances and builders, return schema info or the shared default, and lazily build a single
 * parser. The static initializer creates and registers the default before any dispatch call can
 * hand it out.
 */
package app.proto;

import app.solrilix.Marker;

/**
 * All three sub-message fields start null.
 */
public final class Response2 extends MessageBase<Response2, Response2.Builder> implements MessageOrBuilder {
   private static volatile Parser<Response2> PARSER;
   private static final Response2 DEFAULT_INSTANCE;
   private int bitField0;
   private Payload payload;
   private SessionInfo metadata;
   private Config config;

   public static Response2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(MessageBase.Operation method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 3:
         return new Response2();
      case 4:
         return new Response2.Builder(null);
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         String info = "";
         return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Response2> parser = PARSER;
         // Double-checked locking under the class lock, with PARSER volatile, creates at most one
         // parser even when threads race.
         if(parser == null) {
            synchronized(Response2.class) {
               parser = PARSER;
               if(parser == null) {
                  PARSER = parser = new DefaultParser<Response2>(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      registerDefaultInstance(Response2.class, DEFAULT_INSTANCE = new Response2());
   }

   public static final class Builder extends MessageBase.BaseBuilder<Response2, Response2.Builder> implements MessageOrBuilder {
      /**
       * Ignores the Marker argument; every builder starts from the default instance.
       */
      public Builder(Marker marker) {
         super(Response2.getDefaultInstance());
      }
   }
}
