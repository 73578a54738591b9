/*
 * A single process-wide instance is built by the static factory. The factory needs a context, and
 * it builds nothing when K.a returns a stored "nms" record. Identifying values, such as the app
 * key, install id, package name and storage paths, are passed to a.meta under numeric codes, and
 * a(int, Object) answers numeric query codes with device and app values. Shared state lives in
 * static fields (instance, status, storedRecord, paramMap, reported) that the static getters read
 * without locking. d(), e() and g() return null until the factory succeeds, and query 133 returns
 * "{}" until a(Map) supplies a map.
 */
package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.A;
import com.welvarix.ssdk.B;
import com.welvarix.ssdk.C;
import com.welvarix.ssdk.D;
import com.welvarix.ssdk.F;
import com.welvarix.ssdk.H;
import com.welvarix.ssdk.K;
import com.welvarix.ssdk.L;
import com.welvarix.ssdk.M;
import com.welvarix.ssdk.S;
import com.welvarix.ssdk.q;
import com.welvarix.ssdk.r;
import com.welvarix.ssdk.s;
import com.welvarix.ssdk.t;
import com.welvarix.ssdk.v;
import com.welvarix.ssdk.x;
import com.welvarix.ssdk.y;
import com.welvarix.ssdk.z;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class c {
   /**
    * volatile lets threads that skip the lock see a fully built instance rather than a partly
    * constructed one.
    */
   private static volatile c instance = null;
   /**
    * Static, so it spans all instances in the process and is never reset once set.
    */
   private static boolean reported = false;
   /**
    * Replaced only by a(Map) with a non-null map. It is read by b() and by query 133.
    */
   private static Map<String, Object> paramMap = null;
   /**
    * Kept only when the factory builds no instance, and returned by h().
    */
   private static K.a storedRecord;
   private String appKey;
   private int channelId;
   private int appType;
   /**
    * userValue, sessionValue and lastValue hold the last values passed under codes 103, 112 and
    * 111. The setters compare against them to skip repeats.
    */
   private String userValue = null;
   private String sessionValue = null;
   private String lastValue = null;
   /**
    * Starts at 1 and becomes 0 after a successful build, 4 when no context is found, or the stored
    * record's status.
    */
   private static int status = 1;
   /**
    * The context given to or found by the factory, used by the reports and every context-based
    * query.
    */
   public Context a;

   private c(Context context, String appKey) {
      this.a = context;
      this.appKey = appKey;
   }

   /**
    * Uses double-checked locking on c.class with the volatile instance. Only the first successful
    * caller's arguments take effect, and later calls return the same instance. Without a context,
    * the current Application is looked up through reflection on ActivityThread.
    */
   public static c a(Context context, String appKey, int flag, int channelId, int appType) {
      if (instance == null) {
         synchronized(c.class) {
            if (instance == null) {
               if (context == null) {
                  Application application = null;

                  try {
                     // ActivityThread is a hidden class, so it is reached by reflection. Any
                     // failure leaves application null.
                     Class<?> activityThread = Class.forName("android.app.ActivityThread");
                     application = (Application)activityThread.getMethod("currentApplication").invoke(null);
                  } catch (Throwable ignored) {
                  }

                  context = application == null ? null : application.getApplicationContext();
               }

               // Status 4 means no context was found. The method returns null and instance stays
               // null, so a later call may retry.
               if (context == null) {
                  status = 4;
                  return null;
               }

               // F.a is set before the stored-record check, so it changes even when no instance is
               // built.
               F.a = flag;
               // When K.a finds a stored "nms" record, no instance is built. status takes that
               // record's status, the record is kept for h(), and this call returns null.
               K.a stored = K.a(context, "nms");
               if (stored == null) {
                  instance = new c(context, appKey);
                  // channelId and appType are set before a(context), which passes channelId under
                  // code 114.
                  instance.channelId = channelId;
                  instance.appType = appType;
                  instance.a(context);
                  c created = instance;
                  // When L.a gives an empty value for "iid", a random UUID is generated and passed
                  // to L.b under the same key.
                  String installId = L.a(context, "iid", "");
                  if (TextUtils.isEmpty(installId)) {
                     installId = UUID.randomUUID().toString();
                     L.b(context, "iid", installId);
                  }

                  // created was just assigned the new instance, so this check does not throw here.
                  Objects.requireNonNull(created);
                  if (!TextUtils.isEmpty(installId)) {
                     com.welvarix.ssdk.ces.a.meta(104, null, installId);
                  }

                  v.b(context);
                  // status becomes 0 before the Runnable is handed off, so f() reports success as
                  // soon as the build ends.
                  status = 0;
                  com.welvarix.ssdk.c.a(new Runnable() {
                     @Override
                     public void run() {
                        v.a(v.b());
                     }
                  });
               } else {
                  status = stored.a;
                  storedRecord = stored;
               }
            }
         }
      }

      // Null on every path that built nothing, including when a stored record blocked the build.
      return instance;
   }

   public static String d() {
      // Null before a successful build, otherwise the key given to the first successful factory
      // call.
      return instance != null ? instance.appKey : null;
   }

   public static String e() {
      // The last value accepted by b(String) or set by a(String, String, String, String).
      return instance != null ? instance.userValue : null;
   }

   public static int f() {
      return status;
   }

   public static c g() {
      return instance;
   }

   public static K.a h() {
      return storedRecord;
   }

   /**
    * Reads a "//"-separated class list from paramMap key "check_clz" and passes the names that
    * load to meta under code 159. For example, "a.B//c.D" with only a.B present yields "[a.B]".
    * Nothing is passed when paramMap is null, the value is not a String, or no class loads.
    */
   public void b() {
      if (paramMap != null) {
         Object checkValue = paramMap.get("check_clz");
         if (checkValue instanceof String) {
            String classList = (String)checkValue;
            String[] classNames = null;
            if (!TextUtils.isEmpty(classList)) {
               classNames = classList.split("//");
            }

            ArrayList<String> found = new ArrayList<>();
            if (classNames != null && classNames.length > 0) {
               String[] names = classNames;
               int length = classNames.length;

               for(int index = 0; index < length; ++index) {
                  String className = names[index];

                  try {
                     // Only ClassNotFoundException is caught, so other loading errors propagate
                     // out of b().
                     Class.forName(className);
                     found.add(className);
                  } catch (ClassNotFoundException ignored) {
                  }
               }
            }

            String report = null;
            if (!found.isEmpty()) {
               report = found.toString();
            }

            if (!TextUtils.isEmpty(report)) {
               com.welvarix.ssdk.ces.a.meta(159, null, report);
            }
         }
      }

   }

   /**
    * Passes value under code 111 only when it is non-empty and differs from lastValue, then calls
    * S.c(). synchronized keeps the compare and update together per instance.
    */
   public synchronized void c(String value) {
      if (!TextUtils.isEmpty(value) && !value.equals(this.lastValue)) {
         com.welvarix.ssdk.ces.a.meta(111, null, value);
         this.lastValue = value;
         S.c();
      }
   }

   /**
    * Same pattern as c(String), using code 112 and sessionValue.
    */
   public synchronized void d(String value) {
      if (!TextUtils.isEmpty(value) && !value.equals(this.sessionValue)) {
         com.welvarix.ssdk.ces.a.meta(112, null, value);
         this.sessionValue = value;
         S.c();
      }
   }

   public void c() {
      // x.b runs inside a Runnable handed to com.welvarix.ssdk.c.a, not directly on the caller's
      // thread.
      com.welvarix.ssdk.c.a(new Runnable() {
         @Override
         public void run() {
            x.b(c.this.a);
         }
      });
   }

   /**
    * Same pattern as c(String) with code 103, but here S.c() runs before userValue is updated.
    */
   public synchronized void b(String value) {
      if (!TextUtils.isEmpty(value) && !value.equals(this.userValue)) {
         com.welvarix.ssdk.ces.a.meta(103, null, value);
         S.c();
         this.userValue = value;
      }
   }

   // Reports the package name and storage paths once per process.
   private void a(Context context) {
      if (context != null) {
         // reported is static and set only after every report below succeeds. If any step
         // throws, the next call repeats them all.
         if (!reported) {
            try {
               com.welvarix.ssdk.ces.a.meta(101, null, "1");
               com.welvarix.ssdk.ces.a.meta(102, null, this.appKey);
               com.welvarix.ssdk.ces.a.meta(114, null, this.channelId);
               com.welvarix.ssdk.ces.a.meta(105, null, "" + x.c(context));
               StringBuilder builder = new StringBuilder();
               String packageName = null;

               // Each lookup has its own try and falls back to "", so one failure does not skip
               // the later codes.
               try {
                  packageName = context.getPackageName();
               } catch (Throwable ignored) {
               }

               if (packageName == null) {
                  packageName = "";
               }

               com.welvarix.ssdk.ces.a.meta(106, null, builder.append(packageName.trim()).toString());
               builder = new StringBuilder();
               String filesDir = null;

               try {
                  filesDir = context.getFilesDir().getAbsolutePath();
               } catch (Throwable ignored) {
               }

               if (filesDir == null) {
                  filesDir = "";
               }

               com.welvarix.ssdk.ces.a.meta(107, null, builder.append(filesDir.trim()).toString());
               builder = new StringBuilder();
               String sourceDir = null;

               try {
                  sourceDir = context.getApplicationInfo().sourceDir;
               } catch (Throwable ignored) {
               }

               if (sourceDir == null) {
                  sourceDir = "";
               }

               com.welvarix.ssdk.ces.a.meta(108, null, builder.append(sourceDir.trim()).toString());
               builder = new StringBuilder();
               String externalDir = null;

               try {
                  externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
               } catch (Throwable ignored) {
               }

               if (externalDir == null) {
                  externalDir = "";
               }

               com.welvarix.ssdk.ces.a.meta(109, null, builder.append(externalDir.trim()).toString());
               builder = new StringBuilder();
               String dataDir = null;

               try {
                  dataDir = Environment.getDataDirectory().getPath();
               } catch (Throwable ignored) {
               }

               if (dataDir == null) {
                  dataDir = "";
               }

               com.welvarix.ssdk.ces.a.meta(110, null, builder.append(dataDir.trim()).toString());
               reported = true;
            } catch (Throwable ignored) {
            }
         }

      }
   }

   /**
    * Sets userValue and sessionValue directly, without the change checks in b(String) and
    * d(String), so the values are sent even when unchanged. It then starts the delayed "CZL-L1st" pass, and errors there
    * are swallowed.
    */
   public void a(String first, String userValue, String sessionValue, String last) {
      this.userValue = userValue;
      this.sessionValue = sessionValue;
      // The order is 113, 112, 103, 111, and empty or null arguments are passed too.
      com.welvarix.ssdk.ces.a.meta(113, null, first);
      com.welvarix.ssdk.ces.a.meta(112, null, sessionValue);
      com.welvarix.ssdk.ces.a.meta(103, null, userValue);
      com.welvarix.ssdk.ces.a.meta(111, null, last);

      try {
         // A throw from H.b() or S.a skips the delayed pass as well.
         H.b();
         S.a(this.a, this.appKey);
         this.a("CZL-L1st");
      } catch (Throwable ignored) {
      }

   }

   /**
    * Posts a d for tag on M's handler, delayed 10000 ms for "CZL-L1st" and immediately otherwise.
    * It then hands c$b to com.welvarix.ssdk.c.a and calls v.a(). With no handler only the post is
    * skipped, and any throwable ends the method silently.
    */
   public void a(String tag) {
      try {
         long delay = 0L;
         if ("CZL-L1st".equals(tag)) {
            delay = 10000L;
         }

         Handler handler = M.a().c();
         if (handler != null) {
            handler.postDelayed(new d(this.a, tag), delay);
         }

         com.welvarix.ssdk.c.a(new c$b(this));
         v.a();
      } catch (Throwable ignored) {
      }

   }

   // Returns the value for the given query code; unknown codes yield null.
   public Object a(int key, Object arg) {
      // Starts as "", so codes 122, 142 and 201 return "" rather than null when their lookup finds
      // nothing.
      Object result = "";
      String value;
      if (key == 123) {
         result = B.a(this.a);
      } else if (key == 121) {
         Locale locale;
         // From API 24 the first entry of the LocaleList is used, otherwise the default Locale.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
         } else {
            locale = Locale.getDefault();
         }

         result = locale.getLanguage();
      } else if (key == 122) {
         value = null;

         try {
            // Asks for the short name, ignoring daylight saving time.
            value = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
         } catch (Throwable ignored) {
         }

         if (value != null) {
            result = value.trim();
         }
      } else if (key == 126) {
         result = z.a(this.a);
      } else if (key == 128) {
         result = "";
      } else if (key == 120) {
         result = y.b();
      } else if (key == 124) {
         result = "[]";
      } else if (key == 130) {
         result = null;
      } else if (key == 145) {
         Context context = this.a;
         // Builds two flag characters, Wi-Fi enabled then SIM ready. For example, Wi-Fi on with no
         // ready SIM gives "10".
         WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
         StringBuilder builder = new StringBuilder();
         String state;
         if (wifiManager != null) {
            state = "" + (wifiManager.isWifiEnabled() ? "1" : "0");
         } else {
            state = "" + "0";
         }

         builder = builder.append(state);
         TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
         if (telephonyManager != null) {
            state = builder + (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? "1" : "0");
         } else {
            state = builder + "0";
         }

         result = state;
         return result;
      } else if (key == 125) {
         result = "";
      } else if (key == 129) {
         result = A.b(this.a);
      } else if (key == 141) {
         Context context = this.a;
         int brightness = -1;
         if (context != null) {
            try {
               // Stays -1 when there is no context, the setting is absent or the read throws, and
               // is returned as a String such as "-1".
               brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            } catch (Throwable ignored) {
            }
         }

         result = String.valueOf(brightness);
      } else if (key == 131) {
         result = S.a();
      } else if (key == 132) {
         // arg is cast to String, so a non-String arg throws ClassCastException out of this
         // method.
         this.a((String)arg);
         result = null;
      } else if (key == 134) {
         result = D.a(this.a).b();
      } else if (key == 140) {
         result = C.a(this.a).c();
      } else if (key == 144) {
         result = C.a(this.a).b();
      } else if (key == 133) {
         try {
            JSONObject json = new JSONObject();

            // Null values become "", so every key appears in the JSON. A null paramMap throws
            // inside the try and yields "{}".
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
               if (entry.getValue() == null) {
                  json.put(entry.getKey(), "");
               } else {
                  json.put(entry.getKey(), entry.getValue());
               }
            }

            value = json.toString();
         } catch (Throwable ignored) {
            value = null;
         }

         if (value == null) {
            value = "{}";
         }

         result = value.trim();
      } else if (key == 135) {
         result = r.f();
      } else if (key == 201) {
         value = null;

         try {
            value = Settings.Secure.getString(this.a.getContentResolver(), Settings.Secure.ANDROID_ID);
         } catch (Throwable ignored) {
         }

         if (value != null) {
            result = value.trim();
         }
      } else if (key == 202) {
         result = "";
      } else if (key == 236) {
         String propertyName = (String)arg;
         value = null;

         try {
            // Reads the named property through the hidden SystemProperties.get. On failure null is
            // returned as is, unlike the branches that fall back to "".
            value = (String)Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class).invoke(null, propertyName);
         } catch (Throwable ignored) {
         }

         result = value;
      } else if (key == 142) {
         value = null;

         try {
            value = this.a.getPackageResourcePath();
         } catch (Throwable ignored) {
         }

         if (value != null) {
            result = value.trim();
         }
      } else if (key == 143) {
         result = B.b(this.a);
      } else if (key == 146) {
         try {
            // Any throwable from r.b() turns into a null result.
            result = r.b();
         } catch (Throwable ignored) {
            result = null;
         }
      } else if (key == 147) {
         Context context = this.a;
         boolean enabled = false;

         try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (activities != null && !activities.isEmpty()) {
               ResolveInfo info = activities.get(0);
               if (info != null) {
                  // Only the first launcher activity of this package is checked. DEFAULT or
                  // ENABLED count as enabled, and any other state as not.
                  int setting = packageManager.getComponentEnabledSetting(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                  if (setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                     enabled = true;
                  }
               }
            }
         } catch (Throwable ignored) {
            // A failure while querying counts as enabled, so the result leans towards true.
            enabled = true;
         }

         // Returned boxed as a Boolean, unlike the String results of most other codes.
         result = enabled;
      } else if (key == 148) {
         result = q.a(this.a);
      } else if (key == 149) {
         result = s.a(this.a);
      } else if (key == 150) {
         result = t.a();
      } else if (key == 151) {
         result = s.c();
      } else if (key == 161) {
         result = r.g();
      } else {
         result = null;
      }

      return result;
   }

   public void a(Map<String, Object> params) {
      // A null map is ignored, so an earlier map stays in place. The map is stored by reference.
      if (params != null) {
         paramMap = params;
      }

   }

   public void a() {
      // Hands off the same c$b runnable as a(String), without the handler post or v.a().
      com.welvarix.ssdk.c.a(new c$b(this));
   }
}
