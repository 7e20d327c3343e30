// Stands in for Play services' GoogleApi: runs each call on the client its Api's builder makes.
package com.google.android.gms.common.api;

import android.content.Context;

import apiclient.TaskApiCall;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import feature.Feature;

import java.util.Arrays;

import tasks.Task;
import tasks.TaskImpl;

public class GoogleApi<O> {
    public final Api.Client client;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.client = api.builder.buildClient(context, context.getMainLooper(), new ClientSettings(), options, null, null);
    }

    /** Runs call at once; it fails when the client lacks a feature the call requires. */
    public final Task<Void> runCall(int method, TaskApiCall call) {
        TaskImpl<Void> task = new TaskImpl<>();
        for (Feature feature : call.features) {
            if (!Arrays.asList(((GmsClient) client).getApiFeatures()).contains(feature)) {
                task.setException(new IllegalStateException("Missing feature " + feature.name));
                return task;
            }
        }
        call.remoteCall.accept(client, task);
        return task;
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
