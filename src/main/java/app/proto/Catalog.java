/*
 * Defines the Catalog message and three nested message types that share one pattern: a lazily
 * created parser, a shared default instance registered from a static initializer, a builder seeded
 * with that default, and a dispatch method that answers each operation by its ordinal. Catalog
 * holds an ItemList, a Header, an Identity and a SessionInfo; ItemList holds a list of Items,
 * Header holds a single Item, and Item holds a name and a price. New instances, builders, the
 * default and the parser are all handed out through dispatch, whose case numbers follow the
 * declaration order of MessageBase.Operation.
 */
package app.proto;

import app.solrilix.Marker;

/**
 * Top-level message; its four sub-message fields start null and bitField0 starts at zero, so a new
 * Catalog carries no nested content.
 */
public final class Catalog extends MessageBase<Catalog, Catalog.Builder> implements MessageOrBuilder {
   /**
    * Volatile so that a parser published by one thread in dispatch is seen fully built by other
    * threads; it stays null until the first parser request.
    */
   private static volatile Parser<Catalog> PARSER;
   /**
    * Blank final assigned once in the static initializer below and shared by every caller of
    * getDefaultInstance.
    */
   private static final Catalog DEFAULT_INSTANCE;
   private int bitField0;
   private Catalog.ItemList details;
   private Catalog.Header summary;
   private Identity identity;
   private SessionInfo metadata;

   public static Catalog getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(MessageBase.Operation method, Object arg0, Object arg1) {
      // Branches on the ordinal rather than the constant, so the case numbers depend on the
      // declaration order of MessageBase.Operation; reordering that enum would send operations to
      // the wrong branches.
      switch(method.ordinal()) {
      case 3:
         return new Catalog();
      case 4:
         // The Builder constructor does not read its Marker argument, so null is passed here.
         return new Catalog.Builder(null);
      case 2:
         // Each call of this branch builds a new array and a new RawMessageInfo, both tied to the
         // shared default instance.
         Object[] objects = new Object[]{"", "", "", "", ""};
         String info = "";
         return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the unlocked read covers the usual case, and the second read
         // under the class lock stops two racing threads from each creating a parser. Copying
         // PARSER into a local means the volatile field is read only once when a parser already
         // exists.
         Parser<Catalog> parser = PARSER;
         if(parser == null) {
            synchronized(Catalog.class) {
               parser = PARSER;
               if(parser == null) {
                  PARSER = parser = new DefaultParser<Catalog>(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      default:
         // Any ordinal outside 0 through 6 ends here.
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs once when the class is initialized, so DEFAULT_INSTANCE is set and registered before
      // any static method can return it.
      registerDefaultInstance(Catalog.class, DEFAULT_INSTANCE = new Catalog());
   }

   public static final class Builder extends MessageBase.BaseBuilder<Catalog, Catalog.Builder> implements MessageOrBuilder {
      /**
       * Every builder starts from the shared default instance.
       */
      public Builder(Marker marker) {
         super(Catalog.getDefaultInstance());
      }
   }

   /**
    * Leaf message with a name and a price; Header holds one Item and ItemList holds a list of
    * them.
    */
   public static final class Item extends MessageBase<Catalog.Item, Catalog.Item.Builder> implements MessageOrBuilder {
      private static volatile Parser<Catalog.Item> PARSER;
      private static final Catalog.Item DEFAULT_INSTANCE;
      private int bitField0;
      /**
       * name starts as a non-null String and price as 0.0f, so a new Item has no null fields.
       */
      private String name = "";
      private float price;

      public static Catalog.Item getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dispatch(MessageBase.Operation method, Object arg0, Object arg1) {
         switch(method.ordinal()) {
         case 3:
            return new Catalog.Item();
         case 4:
            return new Catalog.Item.Builder(null);
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser<Catalog.Item> parser = PARSER;
            if(parser == null) {
               synchronized(Catalog.Item.class) {
                  parser = PARSER;
                  if(parser == null) {
                     PARSER = parser = new DefaultParser<Catalog.Item>(DEFAULT_INSTANCE);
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
         registerDefaultInstance(Catalog.Item.class, DEFAULT_INSTANCE = new Catalog.Item());
      }

      public static final class Builder extends MessageBase.BaseBuilder<Catalog.Item, Catalog.Item.Builder> implements MessageOrBuilder {
         public Builder(Marker marker) {
            super(Catalog.Item.getDefaultInstance());
         }
      }
   }

   public static final class ItemList extends MessageBase<Catalog.ItemList, Catalog.ItemList.Builder> implements MessageOrBuilder {
      private static volatile Parser<Catalog.ItemList> PARSER;
      private static final Catalog.ItemList DEFAULT_INSTANCE;
      /**
       * Starts as the shared EMPTY_LIST constant rather than a new list, so empty ItemLists
       * allocate nothing; the cast goes through the raw ProtoList type because the constant is not
       * typed for Catalog.Item.
       */
      private ProtoList<Catalog.Item> entries = (ProtoList<Catalog.Item>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

      public static Catalog.ItemList getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dispatch(MessageBase.Operation method, Object arg0, Object arg1) {
         switch(method.ordinal()) {
         case 3:
            return new Catalog.ItemList();
         case 4:
            return new Catalog.ItemList.Builder(null);
         case 2:
            // The only entry that is not a String is Catalog.Item.class, the element type of
            // entries.
            Object[] objects = new Object[]{"", Catalog.Item.class};
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser<Catalog.ItemList> parser = PARSER;
            if(parser == null) {
               synchronized(Catalog.ItemList.class) {
                  parser = PARSER;
                  if(parser == null) {
                     PARSER = parser = new DefaultParser<Catalog.ItemList>(DEFAULT_INSTANCE);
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
         // Same initialization order as Catalog: the default exists before dispatch can return it.
         registerDefaultInstance(Catalog.ItemList.class, DEFAULT_INSTANCE = new Catalog.ItemList());
      }

      public static final class Builder extends MessageBase.BaseBuilder<Catalog.ItemList, Catalog.ItemList.Builder> implements MessageOrBuilder {
         public Builder(Marker marker) {
            super(Catalog.ItemList.getDefaultInstance());
         }
      }
   }

   /**
    * Wraps a single Item field, which starts null.
    */
   public static final class Header extends MessageBase<Catalog.Header, Catalog.Header.Builder> implements MessageOrBuilder {
      private static volatile Parser<Catalog.Header> PARSER;
      private static final Catalog.Header DEFAULT_INSTANCE;
      private int bitField0;
      private Catalog.Item item;

      public static Catalog.Header getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dispatch(MessageBase.Operation method, Object arg0, Object arg1) {
         switch(method.ordinal()) {
         case 3:
            return new Catalog.Header();
         case 4:
            return new Catalog.Header.Builder(null);
         case 2:
            Object[] objects = new Object[]{"", ""};
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser<Catalog.Header> parser = PARSER;
            if(parser == null) {
               synchronized(Catalog.Header.class) {
                  parser = PARSER;
                  if(parser == null) {
                     PARSER = parser = new DefaultParser<Catalog.Header>(DEFAULT_INSTANCE);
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
         registerDefaultInstance(Catalog.Header.class, DEFAULT_INSTANCE = new Catalog.Header());
      }

      public static final class Builder extends MessageBase.BaseBuilder<Catalog.Header, Catalog.Header.Builder> implements MessageOrBuilder {
         public Builder(Marker marker) {
            super(Catalog.Header.getDefaultInstance());
         }
      }
   }
}
