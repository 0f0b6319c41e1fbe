/*
 * Each implemented method reads kind and calls a static helper from the matching library, casting
 * its argument to the type that helper takes. Each method gives meaning to its own set of kind
 * values and sends every other value to a default branch. For example, kind 12 makes extract call
 * FirebaseCommonRegistrar.b, while the same object's then(Task) would call
 * FcmBroadcastProcessor.c. A kind paired with the wrong argument type throws ClassCastException at
 * the cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

// One adapter for several single-method interfaces; kind selects the delegate.
public final class MultiFunctionAdapter implements
        KeyParser.KeyParsingFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        LibraryVersionComponent.VersionExtractor,
        Transformer, Continuation, SuccessContinuation,
        FileUtility.ObjectInputStreamProvider {

    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * This method ignores kind; every instance opens the stream through FileUtility.a.
     */
    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException {
        return FileUtility.a(stream);
    }

    @Override
    public final Object then(Task task) {
        // Kind 16 calls d; every other value calls c.
        int i = this.kind;
        return switch (i) {
        case 16 -> FcmBroadcastProcessor.d(task);
        default -> FcmBroadcastProcessor.c(task);
        };
    }

    @Override
    public final Task then(Object o) {
        Task ret;
        int i = this.kind;
        // Kind 19 expects a ConfigContainer; 20 and any other value expect a
        // ConfigFetchHandler.FetchResponse, which goes to f and g respectively.
        switch (i) {
        case 19:
            ret = FirebaseRemoteConfig.d((ConfigContainer)o);
            break;
        case 20:
            ret = FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse)o);
            break;
        default:
            ret = FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse)o);
        }

        return ret;
    }

    @Override
    public final Object apply(Object obj) {
        var k = this.kind;
        // Kind 15 expects a CrashlyticsReport; any other kind expects a
        // MessagingClientEventExtension and returns its serialized bytes.
        return switch (k) {
            case 15 -> DataTransportCrashlyticsReportSender.a((CrashlyticsReport)obj);
            default -> ((MessagingClientEventExtension)obj).toByteArray();
        };
    }

    @Override
    public final String extract(Object o) {
        String ret;
        int l = this.kind;
        // The argument must be a Context for every kind: 11, 12 and 13 call c, b and d, and
        // anything else calls a.
        switch (l) {
        case 11:
            ret = FirebaseCommonRegistrar.c((Context) o);
            break;
        case 12:
            ret = FirebaseCommonRegistrar.b((Context) o);
            break;
        case 13:
            ret = FirebaseCommonRegistrar.d((Context) o);
            break;
        default:
            ret =  FirebaseCommonRegistrar.a((Context) o);
        }

        return ret;
    }
}
