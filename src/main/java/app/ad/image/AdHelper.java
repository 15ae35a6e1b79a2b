/*
 * Static helpers for wiring an ad SDK into the app. They check by reflection whether an ad object
 * offers bidding callbacks, map bidding types and code strings to small integers, and build an
 * AdConfig by querying a caller-supplied function once per option. They also convert dp to pixels,
 * compare the SDK version against a target, and turn an AdRequestInfo into RequestParameters. The
 * only shared state is the static codeToType map, which the static initializer fills once.
 */
package app.ad.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.google.gson.internal.f;

import ads.AdConfig;
import ads.AdRequestInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.function.Function;

import util.SparseArrays;

public final class AdHelper {
	
	/**
	 * Invokes nothing: it only reports whether the ad's class has a public
	 * biddingFail(LinkedHashMap, BiddingListener).
	 */
	public static boolean callBiddingFail(Object ad) {
		return hasMethod(ad,"biddingFail",LinkedHashMap.class,BiddingListener.class);
	}
   
	public static boolean callBiddingSuccess(Object ad) {
		return hasMethod(ad,"biddingSuccess",LinkedHashMap.class,BiddingListener.class);
	}
	
	/**
	 * Class.getMethod matches public methods, inherited ones included, and only with these exact
	 * parameter types. A null ad or an empty name returns false before any lookup, and a missing
	 * method is passed to f.g and then also returns false.
	 */
	public static boolean hasMethod(Object ad,String methodName,Class<?>... paramTypes) {
		if (ad == null || TextUtils.isEmpty(methodName)) {
			return false;
		}
		Class<?> adClass = ad.getClass();
		// 判断当前ad是否存在指定的方法
		try {
			adClass.getMethod(methodName,paramTypes);
			return true;
		} catch (NoSuchMethodException e) {
			f.g("-------baidu_no_method --------- " + e.getMessage());
		}
		return false;
	}
	
	/**
	 * For example, 1 gives 3, 2 gives 4, and 0 or 5 gives -1.
	 */
	public static int convertBiddingType(int realType) {
		switch (realType) {
		case 0x01:
			return 3;
		case 0x02:
			return 4;
		default:
			return -1;
        }
	}
	
	/**
	 * A raw, public, mutable map from code strings to type numbers 0 to 8; several codes share a
	 * number, such as the three codes that map to 1.
	 */
	public static HashMap codeToType=new HashMap();
   
	static {
		codeToType.put("0", 0);
		codeToType.put("0103010", 1);
		codeToType.put("0103011", 1);
		codeToType.put("0103012", 1);
		codeToType.put("0103060", 2);
		codeToType.put("0107001", 3);
		codeToType.put("0107002", 3);
		codeToType.put("0107003", 4);
		codeToType.put("1020001", 5);
		codeToType.put("1040001", 6);
		codeToType.put("1040003", 7);
		codeToType.put("3030002", 8);
	}
   
	/**
	 * Each option is one call to opt with a fresh SparseArray, so no key from an earlier request
	 * carries over; opt's return value is cast to the expected type. A null opt returns null. A
	 * null answer leaves the builder's default or gives 0, as with the constructor argument and
	 * option271027.
	 */
	public static AdConfig parseConfig(Function<SparseArray<Object>,Object> opt) {
		if (opt == null) {
            return null;
		}
		Map map=null;
		SparseArray<Object> params=new SparseArray<Object>();
		// The first request fills the keys directly, while the later ones go through
		// SparseArrays.putMethod.
		params.put(-99999987,271021);
		params.put(-99999985,int.class);
		Integer temp=(Integer)opt.apply(params);
		AdConfig.AdConfigBuilder builder=new AdConfig.AdConfigBuilder(temp!=null?temp:0);
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271024,params,-99999987,-99999985,int.class);
		Integer realTest=(Integer)opt.apply(params);
		if (realTest != null) {
			
        }
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271034,params,-99999987,-99999985,Map.class);
		// An unchecked cast: a non-Map result throws ClassCastException here.
		map= (Map<String, Integer>) opt.apply(params);
		if (map != null) {
            // The result is copied, so later changes to the map returned by opt do not reach the
            // config.
            builder.optionMap=new HashMap<>(map);
		}
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271023,params,-99999987,-99999985,int.class);
		Integer sdk = (Integer) opt.apply(params);
		if (sdk != null) {
			
		}
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271029,params,-99999987,-99999985,int.class);
		Integer sequence=(Integer)opt.apply(params);
		if (sequence != null) {
			
		}
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271030,params,-99999987,-99999985,int.class);
		Integer price=(Integer)opt.apply(params);
		
		if (price != null) {
			
        }
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271031,params,-99999987,-99999985,int.class);
		Integer sid=(Integer)opt.apply(params);
		if (sid != null) {
			
        }
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271025,params,-99999987,-99999985,int.class);
		Integer limit=(Integer)opt.apply(params);
		if (limit != null) {
			
        }
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271026,params,-99999987,-99999985,int.class);
		Integer count=(Integer)opt.apply(params);
		if (count != null) {
			
        }
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271027,params,-99999987,-99999985,int.class);
		temp=(Integer)opt.apply(params);
		builder.option271027=temp!=null?temp:0;
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271032,params,-99999987,-99999985,int.class);
		temp=(Integer)opt.apply(params);
		builder.option271032=temp!=null?temp:0;
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271033,params,-99999987,-99999985,int.class);
		temp=(Integer)opt.apply(params);
		builder.option271033=temp!=null?temp:0;
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271022,params,-99999987,-99999985,int.class);
        Integer timestamp=(Integer)opt.apply(params);
        if(timestamp!=null){
			
		}
		params=new SparseArray<Object>();
		SparseArrays.putMethod(271028,params,-99999987,-99999985,int.class);
		temp=(Integer)opt.apply(params);
		if(temp!=null){
			
		}
		return new AdConfig(builder);
	}
   
	public static int dpToPx(Context context,float dp) {
		// Adding 0.5 before truncation rounds non-negative results to nearest: 10 dp at density
		// 2.75 is 27.5, plus 0.5 gives 28.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
   
	public static boolean isSdkVersionAtLeast(final String targetVersion) {
		String currentVersion = "0.0";
		try {
			// If the SDK call throws, the version stays "0.0" and the comparison still runs.
			currentVersion = AdSettings.getSDKVersion();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(targetVersion)) {
			return false;
		}
		// Versions compare part by part as numbers, so "10.0" ranks above "9.0".
		String[] current = currentVersion.split("\\.");
		String[] target = targetVersion.split("\\.");
		for (int i = 0; i < Math.min(current.length, target.length); i++) {
			// A longer part is larger without a string comparison, which holds only for parts
			// without leading zeros: for "9.2.1" against "9.10", the parts "2" and "10" differ in
			// length, so the result is false.
			if (current[i].length() != target[i].length()) {
				return current[i].length() > target[i].length();
			}
			int order = current[i].compareTo(target[i]);
			if (order != 0) {
				return order > 0;
			}
		}
		// When all shared parts are equal, the version with at least as many parts wins: "9.2"
		// against "9.2.0" is false.
		return current.length >= target.length;
	}
   
	public static RequestParameters buildRequestParameters(AdRequestInfo requestInfo) {
		RequestParameters.Builder builder = new RequestParameters.Builder();
		// Extras are copied only when the request carries a RequestParameters, and null entries
		// are skipped.
		if (requestInfo.getRequestParams() instanceof RequestParameters) {
			RequestParameters parameters=(RequestParameters)requestInfo.getRequestParams();
			if (parameters != null) {
				Map<String, String> map=parameters.getExtras();
				if (map != null) {
					try {
						Set<Entry<String, String>> entrys=map.entrySet();
						Iterator<Entry<String, String>> iterator=entrys.iterator();
						while(iterator.hasNext()) {
							Entry<String, String> entry=iterator.next();
							if (entry != null) {
								builder.addExtra(entry.getKey(), entry.getValue());
							}
                        }
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
		}
		int width = 0;
		if (requestInfo.getWidth() > 0) {
			width = requestInfo.getWidth();
		}
		int height = 0;
		if (requestInfo.getHeight() > 0) {
			height = requestInfo.getHeight();
		}
		// The size is applied only when both sides are positive; otherwise the builder keeps its
		// defaults.
		if (width > 0 && height > 0) {
			builder.setWidth(width).setHeight(height);
		}
		return builder.build();
	}
}
