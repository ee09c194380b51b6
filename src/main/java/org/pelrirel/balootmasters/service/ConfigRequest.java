/*
 * Request body for loading configuration. It carries the environment, the OS, an optional initial
 * URL and a numeric version, with value equality and hashing over all four.
 */
package org.pelrirel.balootmasters.service;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ConfigRequest implements BaseRequest {
   public final String env;
   public final String os;
   public final String initialURL;
   public final double version;

   public ConfigRequest(String env, String os, String initialURL, double version) {
      super();
      // Only env and os are checked, so initialURL may be null.
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(os, "os");
      this.env = env;
      this.os = os;
      this.initialURL = initialURL;
      this.version = version;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfigRequest)) {
         return false;
      } else {
         ConfigRequest request = (ConfigRequest)other;
         if (!Intrinsics.areEqual(this.env, request.env)) {
            return false;
         } else if (!Intrinsics.areEqual(this.os, request.os)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initialURL, request.initialURL)) {
            return false;
         } else {
            // Double.equals compares bit patterns, so NaN equals NaN, but 0.0 and -0.0 are not
            // equal. This differs from comparing the values with ==.
            return Double.valueOf(this.version).equals(request.version);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is ((env * 31 + os) * 31 + url) * 31 + Double.hashCode(version). A null
      // initialURL adds 0 at its step.
      int result = this.env.hashCode();
      int envPart = result * 31;
      int osHash = this.os.hashCode();
      result = (envPart + osHash) * 31;
      String initialURL = this.initialURL;
      int initialURLHash;
      if (initialURL == null) {
         initialURLHash = 0;
      } else {
         initialURLHash = initialURL.hashCode();
      }

      return (result + initialURLHash) * 31 + Double.hashCode(this.version);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ConfigRequest(env=");
      builder.append(this.env);
      builder.append(", os=");
      builder.append(this.os);
      builder.append(", initialURL=");
      builder.append(this.initialURL);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(')');
      return builder.toString();
   }
}
