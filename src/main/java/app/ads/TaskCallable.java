/*
 * A single Callable that holds two objects and a kind set by its constructor, and runs a different
 * job for each kind when called. The jobs are: merging a loaded proto message into a builder,
 * building an ad request parcel, collecting app metadata from the measurement store, querying that
 * store for a package, starting translation model loads, and writing a config to a file. call
 * casts first and second back to the types the matching constructor took. Kinds 0 and 1 block on
 * futures and the last kind does file I/O, while kind 4 checks that it runs on TaskThread's
 * handler thread.
 */
package app.ads;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.analytics.AppRecord;
import app.analytics.MeasurementDatabase;
import app.analytics.MeasurementService;
import app.analytics.ServiceClient;
import app.analytics.ServiceRunner;
import app.config.ConfigCache;
import app.config.ConfigStorage;
import app.download.DownloadRules;
import app.hashing.HashUtil;
import app.ml.ModelDownloadStep;
import app.proto.FrozenList;
import app.proto.FrozenListBuilder;
import app.proto.FrozenListIterator;
import app.proto.FrozenSet;
import app.proto.FrozenSetBuilder;
import app.proto.HashFrozenSet;
import app.proto.InlineExecutor;
import app.proto.SingleFrozenSet;
import app.proto.TaskThread;
import app.tasks.TaskSet;
import app.tasks.TaskSource;
import app.tasks.TaskToken;
import app.translate.TranslateKey;
import app.translate.TranslatorSettings;
import app.translate.internal.ModelLoadStep;
import app.translate.internal.TranslateConstants;
import app.util.CompleteTaskRunnable;

public final class TaskCallable implements Callable {
    /**
     * Their meaning and type depend on kind. For kind 3, first is the package name and second the
     * client, which is the reverse of kind 2's order.
     */
    public final Object first, second;
    /**
     * Ranges from 0 to 5, one value per constructor. Any value outside 0 to 4 falls to the default
     * branch, which is the config write used for kind 5.
     */
    public final int kind;

    public TaskCallable(final com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator translator, final DownloadRules conditions) {
        this.kind = 4;
        this.first = translator;
        this.second = conditions;
    }

    public TaskCallable(final ServiceRunner runner, final String packageName) {
        this.kind = 2;
        this.first = runner;
        this.second = packageName;
    }

    /**
     * Stores its arguments swapped, with the package name in first and the client in second; case
     * 3 reads them that way.
     */
    public TaskCallable(final ServiceClient client, final String packageName) {
        this.kind = 3;
        this.second = client;
        this.first = packageName;
    }

    public TaskCallable(final ConfigCache cache, final com.google.firebase.remoteconfig.internal.ConfigContainer container) {
        this.kind = 5;
        this.first = cache;
        this.second = container;
    }

    public TaskCallable(final ProtoHolder holder, final MessageBuilder builder) {
        this.kind = 0;
        this.first = holder;
        this.second = builder;
    }

    public TaskCallable(final RequestParts parts, final AdFuture future) {
        this.kind = 1;
        this.first = parts;
        this.second = future;
    }

    /**
     * IOException can only come from the config write. InterruptedException and ExecutionException
     * come from the blocking future gets in kinds 0 and 1.
     */
    @Override
    public Object call() throws
            IOException,
            InterruptedException,
            ExecutionException {

        switch (this.kind) {
            case 0:
            {
                // Blocks until a pending load, if there is one, has finished. A failed load leaves
                // call as ExecutionException before any merge takes place.
                final Future future = ((ProtoHolder) this.first).pendingLoad;
                if (future != null) future.get();

                final ProtoMessage message = ((ProtoHolder) this.first).message;
                // With no message, nothing is merged and call returns null.
                if (message != null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        final MessageBuilder builder = (MessageBuilder) this.second;
                        // Holding the builder's lock keeps other code that synchronizes on it from
                        // seeing a half-done merge. Parse errors and NullPointerException are
                        // swallowed, so a bad message still lets call return null.
                        synchronized (builder) {
                            final byte[] bytes = message.toBytes();
                            builder.mergeFrom(
                                    bytes,
                                    0, bytes.length,
                                    ExtensionTable.empty()
                            );
                        }
                    } catch (ProtoParseException | NullPointerException ignored) { }
                }
                return null;
            }
            case 1:
            {
                final RequestParts parts = (RequestParts) this.first;
                final Future future = (AdFuture) this.second;

                // Fails with NullPointerException when no parts were given.
                Objects.requireNonNull(parts);
                // Both gets block: the bundle comes from the second field's future, and the string
                // from the future that futureProvider yields. If either fails, call throws
                // ExecutionException.
                return new com.google.android.gms.internal.ads.AdRequestParcel((Bundle) future.get(),
                        parts.versionInfo,
                        parts.applicationInfo,
                        parts.packageName,
                        (List) parts.entries,
                        parts.packageInfo,
                        (String) ((AdFuture) ((LazyValue) parts.futureProvider).get()).get(),
                        parts.tag,
                        null,
                        null);
            }
            case 2:
            {
                final ServiceRunner runner = (ServiceRunner) this.first;
                final String packageName = (String) this.second;
                // The app row for the package is read after the database check. The map always
                // gets platform, package_name and gmp_version, and gets version keys only when a
                // record exists.
                final MeasurementDatabase database = runner.service.database;
                MeasurementService.checkInitialized(database);
                final AppRecord record = database.getApp(packageName);

                final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("platform", "android");
                hashMap.put("package_name", packageName);

                runner.host.config.getVersion();
                // gmp_version is written as a fixed long constant.
                hashMap.put("gmp_version", 46000L);

                if (record != null) {
                    final String appVersion = record.getAppVersion();
                    // A null app version leaves app_version out, but app_version_int and
                    // dynamite_version are still written for any existing record.
                    if (appVersion != null) {
                        hashMap.put("app_version", appVersion);
                    }

                    hashMap.put("app_version_int", record.getAppVersionCode());
                    hashMap.put("dynamite_version", record.getDynamiteVersion());
                }

                // For example, a package with no record yields a map with only platform,
                // package_name and gmp_version.
                return hashMap;
            }
            case 3:
            {
                final ServiceClient client = (ServiceClient) this.second;
                final String packageName = (String) this.first;

                // The service is prepared before its database is fetched and checked, so the query
                // runs against a prepared service.
                client.service.prepare();
                final MeasurementDatabase database = client.service.database;
                MeasurementService.checkInitialized(database);
                return database.queryForApp(packageName);
            }
            case 4:
            {
                final com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator translator =
                        (com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator) this.first;
                final DownloadRules conditions = (DownloadRules) this.second;
                Objects.requireNonNull(translator);

                // Must run on TaskThread's handler thread; the same check repeats for each loader
                // below before its download task is touched.
                Preconditions.checkHandlerThread(TaskThread.getInstance().handler);

                final FrozenListIterator<Object> emptyIterator = FrozenList.EMPTY_ITERATOR;
                final FrozenListBuilder builder = new FrozenListBuilder<>();

                final TranslatorSettings settings = translator.settings;
                final int sourceLanguage = settings.sourceLanguage;
                final int targetLanguage = settings.targetLanguage;
                final FrozenList<String> codes = TranslateConstants.CODES;
                FrozenSet languages;

                // Equal source and target languages give an empty set, so no loader is touched and
                // whenAllDone receives an empty list.
                if (sourceLanguage == targetLanguage) {
                    final int limit = FrozenSet.TABLE_LIMIT;
                    languages = HashFrozenSet.EMPTY;
                } else {
                    final FrozenSetBuilder setBuilder = new FrozenSetBuilder<>();

                    // A language value of 11 is never added, so a pair with one side equal to 11
                    // yields a one-element set.
                    if (sourceLanguage != 11) {
                        setBuilder.add(sourceLanguage);
                    }

                    if (targetLanguage != 11) {
                        setBuilder.add(targetLanguage);
                    }

                    // count is at most 2 here, and with two entries they are distinct because the
                    // two languages differ.
                    int count = setBuilder.size;
                    if (count != 0) {
                        if (count != 1) {
                            final Object[] elements = setBuilder.contents;
                            final int limit = FrozenSet.TABLE_LIMIT;
                            // Deduplicates the elements into an open-addressed hash table
                            while (true) {
                                if (count == 0) {
                                    languages = HashFrozenSet.EMPTY;
                                    break;
                                }
                                if (count == 1) {
                                    final Object only = elements[0];
                                    languages = new SingleFrozenSet<>(only);
                                    break;
                                }
                                // With two distinct entries, both land in the table and unique
                                // ends at 2. tableSize(unique) then equals tableSize, so the size
                                // check below passes and the loop ends on its first pass. A second
                                // pass happens only when duplicates make unique smaller than
                                // count.
                                final int tableSize = FrozenSet.tableSize(count);
                                final Object[] table = new Object[tableSize];
                                final int mask = tableSize - 1;
                                int index = 0;
                                int unique = 0;
                                int hashSum = 0;
                                while (index < count) {
                                    final Object element = elements[index];
                                    HashUtil.checkElementNotNull(element, index);
                                    final int hashCode = element.hashCode();
                                    int slot = HashUtil.smear(hashCode);
                                    // Linear probing: an equal element already in a slot drops the
                                    // duplicate, a different element moves the probe on by one
                                    // slot, and an empty slot stores the element and adds its hash
                                    // to hashSum.
                                    while (true) {
                                        final int bucket = slot & mask;
                                        final Object existing = table[bucket];
                                        if (existing == null) {
                                            elements[unique] = element;
                                            table[bucket] = element;
                                            hashSum += hashCode;
                                            unique++;
                                        } else if (!existing.equals(element)) {
                                            slot++;
                                            continue;
                                        }
                                        index++;
                                        break;
                                    }
                                }
                                // Clears the tail left by dropped duplicates, so elements holds
                                // only the unique entries at its front.
                                Arrays.fill(elements, unique, count, null);
                                if (unique == 1) {
                                    final Object only = elements[0];
                                    languages = new SingleFrozenSet<>(only, hashSum);
                                    break;
                                }
                                // The table is kept only if it is not oversized for the unique
                                // count. Otherwise count shrinks to unique and the loop builds a
                                // smaller table.
                                if (FrozenSet.tableSize(unique) >= tableSize / 2) {
                                    final int length = elements.length;
                                    // The array is trimmed when unique is below three quarters of
                                    // its length. For example, length 8 gives 4 + 2 = 6, so a
                                    // unique count of 2 gets a copy of length 2.
                                    final Object[] kept = unique < (length >> 1) + (length >> 2)
                                            ? Arrays.copyOf(elements, unique) : elements;
                                    languages = new HashFrozenSet<>(kept, hashSum, table, mask, unique);
                                    break;
                                }
                                count = unique;
                            }
                            // Marks the builder's contents as shared with the built set, with the
                            // size taken from that set.
                            setBuilder.size = languages.size();
                            setBuilder.shared = true;
                        } else {
                            final Object only = setBuilder.contents[0];
                            final int limit = FrozenSet.TABLE_LIMIT;
                            languages = new SingleFrozenSet<>(only);
                        }
                    } else {
                        languages = HashFrozenSet.EMPTY;
                    }
                }

                // Each language gets one model loader, found or created under the lock on the
                // loaders map, so concurrent calls for the same key share a single loader.
                final Iterator iterator = languages.iterator();
                while (iterator.hasNext()) {
                    final int language = (Integer) iterator.next();
                    final TranslateKey model = new TranslateKey(language, null);
                    final com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Loaders loaders = translator.loaders.get();
                    Objects.requireNonNull(loaders);
                    final String key = model.getKey();
                    com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader loader;
                    synchronized (loaders.byKey) {
                        if (!loaders.byKey.containsKey(key)) {
                            final com.google.firebase.ml.naturallanguage.translate.internal.ModelDownloader modelSource = loaders.downloaders.create(model);
                            loader = new com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader(modelSource, loaders.options, null);
                            loaders.byKey.put(key, loader);
                        } else {
                            loader = loaders.byKey.get(key);
                        }
                    }
                    Objects.requireNonNull(loader);
                    final InlineExecutor executor = InlineExecutor.INSTANCE;
                    Preconditions.checkHandlerThread(TaskThread.getInstance().handler);
                    // The download chain is built only once per loader. A completion is scheduled
                    // on the TaskThread handler after initialDelaySeconds, and then
                    // ModelDownloadStep and ModelLoadStep run on the inline executor. The cast
                    // truncates the delay, so 1.5 seconds gives 1500 ms and 0.0004 seconds gives
                    // 0.
                    if (loader.downloadTask == null) {
                        com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.LOGGER.debug("TranslateModelLoader",
                                "Initial loading, check for model updates.");
                        final TaskToken token = new TaskToken(0);
                        final TaskSource completion = new TaskSource<>(token);
                        final CompleteTaskRunnable runnable = new CompleteTaskRunnable(completion);
                        final long delay = (long) (loader.options.initialDelaySeconds * 1000.0);
                        final Handler handler = TaskThread.getInstance().handler;
                        handler.sendMessageDelayed(handler.obtainMessage(1, runnable), delay);
                        loader.downloadTask = completion.task.continueWithTask(executor, new ModelDownloadStep(loader, conditions))
                                .continueWith(executor, new ModelLoadStep(loader, 0));
                    }
                    // Every call, not just the first, appends another ModelLoadStep continuation
                    // to the shared download task, and that continuation is what the result waits
                    // for.
                    builder.add(loader.downloadTask.continueWith(executor, new ModelLoadStep(loader, 1)));
                }

                builder.shared = true;
                // Returns a task that whenAllDone builds over one continuation per language, in
                // the set's iteration order.
                return TaskSet.whenAllDone(FrozenList.wrap(builder.contents, builder.size));
            }
            default:
            {
                final ConfigCache cache = (ConfigCache) this.first;
                final com.google.firebase.remoteconfig.internal.ConfigContainer container =
                        (com.google.firebase.remoteconfig.internal.ConfigContainer) this.second;

                // Write this config to disk.
                final ConfigStorage storage = cache.storage;
                // Synchronizing on storage keeps two writes from interleaving in the file. Mode 0
                // is Context.MODE_PRIVATE, which replaces any existing content of the file.
                synchronized (storage) {
                    final FileOutputStream openFileOutput = storage.context.openFileOutput(storage.fileName, 0);
                    try {
                        // The file gets the UTF-8 bytes of container's toString. The finally block
                        // closes the stream even when the write throws, and the IOException still
                        // leaves call.
                        openFileOutput.write(container.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            }
        }
    }
}
