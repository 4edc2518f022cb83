/*
 * Routes OkHttp results to one of two handler families chosen by type: 0 sends failures and
 * responses to the Email helpers, and any other value sends them to the Proxy helpers. The stored
 * callback must match that choice, since it is cast to iOnEmailResult or iOnProxyResult on every
 * call.
 */
package unnamed;

import com.lanrovia.FraudEngine.Email;
import com.lanrovia.FraudEngine.Interfaces.iOnEmailResult;
import com.lanrovia.FraudEngine.Interfaces.iOnProxyResult;
import com.lanrovia.FraudEngine.Proxy;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ApiCallback implements Callback {
   public final int type;
   public final Object callback;

   @Override
   public final void onFailure(Call call, IOException error) {
      int type = this.type;
      Object callback = this.callback;
      switch (type) {
         case 0:
            Email.a((iOnEmailResult)callback);
            return;
         default:
            Proxy.a((iOnProxyResult)callback);
      }
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      int type = this.type;
      Object callback = this.callback;
      switch (type) {
         case 0:
            Email.a((iOnEmailResult)callback, call, response);
            return;
         default:
            Proxy.a((iOnProxyResult)callback, call, response);
      }
   }

   /**
    * The callback comes first and the type second, so new ApiCallback(listener, 1) takes the Proxy
    * path.
    */
   public ApiCallback(Object callback, int type) {
      this.type = type;
      this.callback = callback;
   }
}
