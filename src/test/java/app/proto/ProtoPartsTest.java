/*
 * Runs one shared message contract over the default instance of each class in MESSAGES, then
 * checks the identity-based weak reference. For each message, the parser fetched through dispatch
 * is kept and tied to the default, a builder starts from the default, and a built message is
 * replaced rather than changed once the builder prepares for a setter.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.solrilix.CountStats;
import app.solrilix.EventStats;
import app.solrilix.FrameStats;
import app.solrilix.ModelInfo;
import app.solrilix.SampleStats;
import app.solrilix.StatsBatch;

import org.junit.Test;

public class ProtoPartsTest {
    /**
     * Default instances of the message types the loop covers; a message class is checked only if
     * it is listed here.
     */
    private static final MessageBase<?, ?>[] MESSAGES = {Catalog.getDefaultInstance(), Catalog.Item.getDefaultInstance(),
            Catalog.ItemList.getDefaultInstance(), Catalog.Header.getDefaultInstance(), DataRecord.getDefaultInstance(),
            ExtensionMessage.getDefaultInstance(), ProfileMessage.getDefaultInstance(), Request.getDefaultInstance(),
            Response.getDefaultInstance(), Response.Page.getDefaultInstance(), Response2.getDefaultInstance(),
            ScanConfigMessage.getDefaultInstance(), Settings.getDefaultInstance(), SettingsMessage.getDefaultInstance(),
            ThresholdMessage.getDefaultInstance(), CountStats.getDefaultInstance(), EventStats.getDefaultInstance(),
            FrameStats.getDefaultInstance(), ModelInfo.getDefaultInstance(), SampleStats.getDefaultInstance(),
            StatsBatch.getDefaultInstance(), StatsBatch.ModelEntry.getDefaultInstance()};

    @Test
    public void eachMessageBuildsFromItsDefaultAndCopiesABuiltOneBeforeAChange() {
        for (MessageBase<?, ?> defaults : MESSAGES) {
            // The class name labels every assertion, so a failure shows which message broke the
            // contract.
            String name = defaults.getClass().getName();
            Object parser = defaults.dispatch(MessageBase.Operation.GET_PARSER, null, null);
            assertSame(name, defaults, ((MessageBase.DefaultParser<?>) parser).defaultInstance);
            // Dispatching GET_PARSER a second time returns the same parser object, so the parser
            // is kept rather than made anew on each call.
            assertSame(name, parser, defaults.dispatch(MessageBase.Operation.GET_PARSER, null, null));
            MessageBase.BaseBuilder<?, ?> builder = defaults.createBuilder();
            assertSame(name, defaults, builder.defaultInstance());
            MessageBase<?, ?> built = builder.build();
            // Building always yields a new instance, never the shared default itself.
            assertNotSame(name, defaults, built);
            // Building again with no change in between returns the same instance.
            assertSame(name, built, builder.build());
            // what the callers do before each setter
            if (builder.mutable) {
                builder.ensureMutable();
                builder.mutable = false;
            }
            MessageBase<?, ?> changed = builder.build();
            // For this to hold, ensureMutable must leave the builder on a fresh copy, so the
            // message already handed out stays unchanged.
            assertNotSame(name, built, changed);
            // The copy still reports the class's shared default instance.
            assertSame(name, defaults, changed.defaultInstance());
            // their infos name no field, so nothing is written
            assertEquals(name, 0, changed.serializedSize());
        }
    }

    @Test
    public void weakReferencesAreEqualForTheSameThrowableOnly() {
        Throwable thrown = new IllegalStateException("x");
        IdentityWeakReference reference = new IdentityWeakReference(thrown, null);
        assertEquals(new IdentityWeakReference(thrown, null), reference);
        // The hash is the referent's identity hash, not one based on its content.
        assertEquals(System.identityHashCode(thrown), reference.hashCode());
        // Equality goes by referent identity: a second exception with the same type and message is
        // unequal.
        assertNotEquals(new IdentityWeakReference(new IllegalStateException("x"), null), reference);
        assertEquals("The referent cannot be null",
                assertThrows(NullPointerException.class, () -> new IdentityWeakReference(null, null)).getMessage());
    }
}
