/*
 * Runs a translation once an earlier task succeeds. It schedules a TranslateOperation on the
 * translator's ML task manager and attaches three listeners to the resulting Task. The first logs
 * the event with the input text, the loaded flag and the start time. The second shows the
 * translated text. The third shows a failure toast. All listeners run on the main thread.
 */
package translation;

import android.os.SystemClock;

import app.proto.TaskThread;
import app.proto.TaskManagerComponent;
import mlcommon.ModelResource;

import app.translate.TranslateEventLogger;

import mltasks.ModelTask;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.weltazo.fr_po_translator.MainActivity;

import java.util.concurrent.Executor;

import tasks.OnCompleteListenerWrapper;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import translateops.TranslateOperation;

public class TranslateTaskListener implements OnSuccessListener {
    final public MainActivity activity;
    final public FirebaseTranslator translator;
    final public String text;

    public TranslateTaskListener(final MainActivity activity, final FirebaseTranslator translator, final String text) {
        this.activity = activity;
        this.translator = translator;
        this.text = text;
    }

    @Override
    public void onSuccess(Object aVoid) {
        Preconditions.checkNotNull(text, "Input can't be null");
        // The start time and the loaded flag are read before the task is scheduled, so the logger
        // sees the state as it was when the request began.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean stateFlag = translator.loaded.get();
        TaskManagerComponent taskManager = translator.taskManager;
        ModelResource modelResource = translator.engine;
        TranslateOperation operation = new TranslateOperation(translator, text);
        Task task;
        // Schedule the translation on the ML task executor while holding the task manager's lock.
        synchronized (taskManager) {
            Preconditions.checkNotNull(operation, "Operation can not be null");
            Preconditions.checkNotNull(modelResource, "Model resource can not be null");
            TaskManagerComponent.TAG.debug("MLTaskManager", "Execute task");
            // The model resource is registered with the manager before the task that uses it is
            // submitted, both under the same lock.
            taskManager.taskManager.register(modelResource);
            task = TaskThread.getInstance().submit(new ModelTask(taskManager, modelResource, operation));
        }
        TranslateEventLogger eventLogger = new TranslateEventLogger(translator, text, stateFlag, elapsedRealtime);
        TaskImpl taskImpl = (TaskImpl) task;
        Executor executor = TaskExecutors.MAIN_THREAD;
        // The logger is added straight to the listener queue, so it needs a manual flush.
        taskImpl.listenerQueue.add(new OnCompleteListenerWrapper<>(executor, eventLogger));
        // If the task has already finished, the flush runs the queued logger now; otherwise it
        // would wait for a completion that has already passed.
        taskImpl.flushIfComplete();
        taskImpl.addOnSuccessListener(executor, new LanguageDownloadSuccessListener(this));
        taskImpl.addOnFailureListener(executor, new DownloadFailureToastListener(this));
    }
}
