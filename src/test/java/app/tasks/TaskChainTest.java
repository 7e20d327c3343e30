package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

import app.proto.InlineExecutor;
import tasks.Task;
import tasks.TaskImpl;

public class TaskChainTest {
    private static final Executor INLINE = InlineExecutor.INSTANCE;

    @Test
    public void continuationsCarryResultsAndFailures() {
        final TaskImpl<Integer> start = new TaskImpl<>();
        final TaskImpl<String> inner = new TaskImpl<>();
        final List<Object> seen = new ArrayList<>();
        start.continueWith(INLINE, t -> t.getResult() + 1)
                .continueWithTask(INLINE, t -> inner)
                .addOnSuccessListener(INLINE, seen::add);
        start.setResult(1);
        assertTrue(seen.isEmpty());
        inner.setResult("two");
        assertEquals(List.of("two"), seen);

        // A failing step skips the next step's success work and reaches the failure listener as itself.
        final IOException failure = new IOException("download failed");
        final TaskImpl<Void> source = new TaskImpl<>();
        final Task<String> chain = source.continueWith(INLINE, t -> { throw failure; })
                .continueWith(INLINE, t -> seen.add(t.getResult()) ? "added" : "kept");
        chain.addOnSuccessListener(INLINE, seen::add).addOnFailureListener(INLINE, seen::add);
        source.setResult(null);
        assertEquals(List.of("two", failure), seen);
        assertFalse(chain.isSuccessful());
        assertSame(failure, chain.getException());

        // MainActivity's unwrapping step: the task a task yields, failing as it fails.
        final TaskImpl<Task<Void>> outer = new TaskImpl<>();
        final Task<Void> unwrapped = outer.continueWithTask(INLINE, m4.i_2::l);
        outer.setResult(TaskSet.whenAllDone(Collections.singletonList(chain)));
        assertSame(failure, unwrapped.getException());
    }

    @Test
    public void listenersRunOnTheirExecutorEvenWhenAddedAfterCompletion() {
        final List<Runnable> posted = new ArrayList<>();
        final List<Object> seen = new ArrayList<>();
        final TaskImpl<String> done = new TaskImpl<>();
        done.setResult("ok");
        done.addOnSuccessListener(posted::add, seen::add).addOnFailureListener(posted::add, seen::add);
        final TaskImpl<String> failed = new TaskImpl<>();
        final IllegalStateException failure = new IllegalStateException("no model");
        failed.setException(failure);
        failed.addOnSuccessListener(posted::add, seen::add).addOnFailureListener(posted::add, seen::add);
        assertTrue(seen.isEmpty());
        posted.forEach(Runnable::run);
        assertEquals(Arrays.asList("ok", failure), seen);
    }

    @Test
    public void whenAllDoneWaitsForEveryTask() {
        final Task<Void> none = TaskSet.whenAllDone(Collections.emptyList());
        assertTrue(none.isSuccessful());
        assertNull(none.getResult());

        final TaskImpl<String> a = new TaskImpl<>();
        final TaskImpl<String> b = new TaskImpl<>();
        final Task<Void> both = TaskSet.whenAllDone(List.of(a, b));
        a.setResult("a");
        assertFalse(both.isComplete());
        b.setResult("b");
        assertTrue(both.isSuccessful());

        final TaskImpl<String> c = new TaskImpl<>();
        final TaskImpl<String> d = new TaskImpl<>();
        final Task<Void> failing = TaskSet.whenAllDone(List.of(c, d));
        final IOException failure = new IOException("first");
        c.setException(failure);
        assertFalse(failing.isComplete());
        d.setResult("d");
        assertSame(failure, failing.getException());
    }
}
