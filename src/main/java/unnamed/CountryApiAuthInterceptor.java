package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the country API's secret (Remote Config's country_secret) to every request as its
 * Authorization header. kind 0 is the country API, the only caller.
 */
public final class CountryApiAuthInterceptor implements Interceptor {

   public final String token;
   public final int kind;

   public CountryApiAuthInterceptor(String token, int kind) {
      this.token = token;
      this.kind = kind;
   }

   @Override
   public Response intercept(Chain chain) throws IOException {
      // header() replaces any Authorization value already on the request instead of adding a
      // second one.
      Request request = chain.request().newBuilder().header("Authorization", token).build();
      return chain.proceed(request);
   }
}
