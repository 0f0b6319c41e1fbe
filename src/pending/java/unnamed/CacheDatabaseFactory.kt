/*
 * Serves two roles. As a Lottie network cache provider, a() points at a lottie_network_cache
 * folder under the app cache directory. As a SQLite open-helper factory, it builds a new
 * configuration and hands it to FrameworkSQLiteOpenHelperFactory.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import java.io.File

class CacheDatabaseFactory(private val context: Context) : LottieNetworkCacheProvider,
    SupportSQLiteOpenHelper.Factory {
    override fun a(): File {
        return File(context.cacheDir, "lottie_network_cache")
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.a(context)
        // Only b and c are copied from the incoming configuration, while d and e are always set to
        // true whatever was passed in.
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.a())
    }
}
