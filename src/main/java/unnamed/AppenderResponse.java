/*
 * Value object describing an appender by type, name and an optional config map. It has field-wise
 * equality and hashing, and a JSON form in which the config, when present, becomes a nested
 * object.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppenderResponse implements JsonConvertible {
   public final String name;
   public final Map config;
   public final String type;

   public AppenderResponse(String type, String name, LinkedHashMap config) {
      super();
      this.type = type;
      this.name = name;
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof AppenderResponse)) {
            return false;
         }

         AppenderResponse response = (AppenderResponse)other;
         if(!Intrinsics.areEqual(this.type, response.type)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.name, response.name)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.config, response.config)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("type", this.type);
      json.put("name", this.name);
      Map config = this.config;
      // A null config leaves the config key out of the JSON entirely instead of writing a null.
      if(config != null) {
         JSONObject configJson = new JSONObject();
         Iterator iterator = config.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Keys are cast to String, so a map with a non-String key fails here with a
            // ClassCastException; values are passed to JSONObject as they are.
            configJson.put((String)entry.getKey(), entry.getValue());
         }

         json.put("config", configJson);
      }

      return json;
   }

   @Override
   public final int hashCode() {
      // The type's hash times 31 is folded with the name by CommonUtils.hashString, then the
      // config hash is added, counting 0 when config is null; type must not be null or this
      // throws.
      int hash = CommonUtils.hashString(this.name, this.type.hashCode() * 31, 31);
      Map config = this.config;
      int configHash;
      if(config == null) {
         configHash = 0;
      } else {
         configHash = config.hashCode();
      }

      return hash + configHash;
   }

   @Override
   public final String toString() {
      return "AppenderResponse(type=" + this.type + ", name=" + this.name + ", config=" + this.config + ")";
   }
}
