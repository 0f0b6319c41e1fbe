/*
 * Firebase component factory whose create is called with the component container and builds the
 * instance through one of three static helpers. Kinds 0 and 1 need a Qualified source, which goes
 * to the heartbeat controller or the Remote Config registrar; any other kind needs a
 * CrashlyticsRegistrar source. A source of the wrong type throws ClassCastException in create, not
 * in the constructor.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryImpl implements ComponentFactory {

	public final Object source;

	public ComponentFactoryImpl(Object source, int id) {
		this.kind = id;
		this.source = source;
	}

	@Override
	public final Object create(ComponentContainer component) {
		Object ret;
		Qualified firebase;
		switch (this.kind) {
		case 0:
			firebase = (Qualified)this.source;
			ret = DefaultHeartBeatController.c(firebase, component);
			break;
		case 1:
			firebase = (Qualified)this.source;
			ret = RemoteConfigRegistrar.a(firebase, component);
			break;
		default:
			ret = CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.source, component);
			break;
		}

		return ret;

	}

	public final int kind;
}
