/*
 * Handles Bridge calls for a GDT SDK integration, chosen by id. 8240 stores the init
 * configuration, sends this bridge to its init callback, and either starts SDK init or reports
 * success depending on the reporter's initialized flag. 8101 and 8104 return version strings, 8103
 * returns bidding info, 8105 returns stored data, 8124 reapplies updated config, and 8126 shows
 * the open-or-install dialog. The 8240 call sets sdk and the reporter's config, which later ids
 * and the report methods read. When the manager is async or has no SDK instance, work is submitted
 * to TaskExecutor and awaited with a short timeout, and a default is used on timeout or error.
 */
package ad.bridge;

import android.content.Context;
import android.util.SparseArray;

import ads.DialogClickListener;
import ads.DialogSource;
import ads.MapCallable;
import ads.OpenAppDialogCallable;
import ads.ResultDispatchTask;
import ads.SdkVersionCallable;
import ads.TaskExecutor;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import gdt.SdkStatsReporter;
import model.DialogInfo;
import model.InitResult;
import proxy.BridgeBase;
import proxy.ValueConverter;
import ad.util.ValueUtils;

public abstract class GdtSdkBridge extends BridgeBase implements Bridge {

    /**
     * Set by the 8240 call; the three report methods dereference it, so they need that call to
     * have happened first.
     */
    public DialogInfo sdk;

    @Override
    public final <T> T applyFunction(int id, SparseArray<Object> args, Class<T> type) {
        Map map = null;
        if (id == 8240) {
            Context context = ValueUtils.resolve(args.get(8009), Context.class, null);
            DialogInfo info = new DialogInfo(ValueConverter.toSparseArray(ValueUtils.resolve(args.get(8424), Object.class, null)));
            this.sdk = info;
            Function<SparseArray<Object>, Object> initCallback = info.getInitCallback();
            if (initCallback != null) {
                SparseArray<Object> event = new SparseArray<>();
                event.put(-99999987, 8266);
                event.put(-99999985, Void.class);
                // The init callback first receives this bridge under key 8021 with operation 8266,
                // before init is attempted.
                event.put(8021, this);
                initCallback.apply(event);
            }

            DialogInfo config = this.sdk;
            SdkStatsReporter reporter = (SdkStatsReporter) this;
            // The reporter's config and sdk point at the same DialogInfo, which is the object
            // later 8105 and 8124 calls read.
            reporter.config = config;
            // Initialize the SDK only once; later calls just report success
            synchronized (SdkStatsReporter.class) {
                if (!reporter.initialized) {
                    reporter.getSdkManager().init(context, reporter, config);
                } else {
                    reporter.reportInitSuccess();
                }
            }
        }

        // This cast runs for every id, so every concrete subclass must be an SdkStatsReporter or
        // the call throws ClassCastException.
        SdkStatsReporter reporter = (SdkStatsReporter) this;
        // "0.0" is what the 8104 version query returns when the async lookup fails, times out or
        // yields null.
        Object result = "0.0";
        if (id == 8101) {
            // 8101 returns a fixed version string without consulting the SDK.
            result = "4.662.1532.0";
        } else {
            Object value;
            if (id == 8103) {
                Map extra = ValueUtils.resolve(args.get(8006), Map.class, null);
                DialogSource manager = reporter.getSdkManager();
                // In async mode, or before an SDK instance exists, the lookup runs on TaskExecutor
                // and waits at most 1000 ms. On timeout or error the map stays null and null is
                // returned; otherwise getBiddingInfo is called directly.
                if (manager.asyncMode || manager.sdkInstance == null) {
                    Future future = TaskExecutor.submitTask(new MapCallable(manager, extra));
                    try {
                        Map resultMap = (Map) future.get(1000L, TimeUnit.MILLISECONDS);
                        if (resultMap != null) {
                            map = resultMap;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return (T) map;
                }
                value = manager.getBiddingInfo(extra);
            } else {
                if (id != 8104) {
                    if (id == 8105) {
                        // Returns data from the config stored by the 8240 call.
                        return (T) reporter.config.getData();
                    }
                    if (id == 8124) {
                        Object update = ValueUtils.resolve(args.get(8517), Object.class, null);
                        DialogInfo current = reporter.config;
                        // A null update keeps the current params but still refreshes and reapplies
                        // them.
                        if (update != null) {
                            current.params = ValueConverter.toSparseArray(update);
                        }
                        current.refresh();
                        try {
                            DialogSource manager = reporter.getSdkManager();
                            DialogInfo latest = reporter.config;
                            // Async managers hand the config to TaskExecutor.executeTask instead
                            // of applying it directly. Either way a Throwable is only printed, and
                            // the call falls through to the type's default value.
                            if (manager.asyncMode) {
                                TaskExecutor.executeTask(new ResultDispatchTask(manager, latest));
                            } else {
                                manager.applyConfig(latest);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (id == 8126) {
                        DialogSource manager = reporter.getSdkManager();
                        boolean async = manager.asyncMode;
                        int dialogResult = 0;
                        // The dialog is shown directly only for a synchronous manager that has an
                        // SDK instance; otherwise a task is awaited for up to 500 ms. The result
                        // starts at 0 and stays 0 on timeout, error or a null reply.
                        if (!async && manager.sdkInstance != null) {
                            try {
                                dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new DialogClickListener(manager));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            Future future = TaskExecutor.submitTask(new OpenAppDialogCallable(manager));
                            try {
                                Integer dialogValue = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                                if (dialogValue != null) {
                                    dialogResult = dialogValue;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return (T) Integer.valueOf(dialogResult);
                    }
                    // Ids with no handler, and 8240 and 8124 once their work is done, return the
                    // default value for the requested type.
                    return ValueUtils.defaultValue(type);
                }
                try {
                    DialogSource manager = reporter.getSdkManager();
                    // Uses the same sync/async split as 8103 but waits only 500 ms; any failure
                    // returns "0.0" instead of a version.
                    if (!manager.asyncMode && manager.sdkInstance != null) {
                        value = SDKStatus.getIntegrationSDKVersion();
                    } else {
                        Future future = TaskExecutor.submitTask(new SdkVersionCallable(manager));
                        try {
                            value = (String) future.get(500L, TimeUnit.MILLISECONDS);
                            if (value == null) {
                                return (T) result;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return (T) result;
                        }
                    }
                } catch (Throwable e) {
                    return (T) result;
                }
            }
            result = value;
        }
        return (T) result;
    }

    public final void reportInitEvent(int stage, long start, long end) {
        Function initCallback = this.sdk.getInitCallback();
        if (initCallback != null) {
            SparseArray event = new SparseArray();
            event.put(-99999987, 8270);
            event.put(-99999985, Void.class);
            // Sends the stage under 8557 and the start and end times under 8555 and 8556, with
            // operation 8270.
            event.put(8557, stage);
            event.put(8555, start);
            event.put(8556, end);
            initCallback.apply(event);
        }

    }

    public final void reportInitFailure(String message) {
        Function initCallback = this.sdk.getInitCallback();
        if (initCallback != null) {
            SparseArray error = new SparseArray();
            // One failure SparseArray is attached under both -999902 and -99999979, next to an
            // InitResult built with false, 80000 and the same fixed message.
            error.put(-999903, false);
            error.put(-999900, 80000);
            error.put(-999901, "gdt init fail");
            SparseArray event = new SparseArray();
            event.put(-99999987, 8123);
            event.put(-99999985, Void.class);
            event.put(8022, new InitResult(false, 80000, "gdt init fail", ValueConverter.DEFAULT_VALUES));
            event.put(-999902, error);
            event.put(-99999979, error);
            initCallback.apply(event);
        }

    }

    public final void reportInitSuccess() {
        Function initCallback = this.sdk.getInitCallback();
        if (initCallback != null) {
            SparseArray event = new SparseArray();
            event.put(-99999987, 8122);
            event.put(-99999985, Void.class);
            // Sends this bridge under 8021, as the 8240 path does, but with operation 8122.
            event.put(8021, this);
            initCallback.apply(event);
        }

    }

    @Override
    public final <T> T call(int id, ValueSet args, Class<T> type) {
        // Converts the ValueSet so that call and applyFunction share one dispatch.
        return this.applyFunction(id, ValueConverter.toSparseArray(args), type);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
