/*
 * Samples screen brightness, brightness mode and battery state through a DH requester, accumulates
 * the samples in a HashMap serialized to a cache file, and passes that map to a(String, HashMap)
 * once a stored deadline has passed. a() requests a sample asynchronously when k() is positive,
 * and the responder stores a delay in seconds in field c. b() passes c to a(long), falling back to
 * k() when c is zero. The file is the only state kept between samples.
 */
package com.mob.commons.a;

import com.mob.MobSDK;
import com.mob.commons.k;
import com.mob.commons.o;
import com.mob.commons.s;
import com.mob.tools.MobLog;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.ResHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class f extends c {
	/**
	 * Seconds taken from the last sample, written in the responder's callback and read by b();
	 * zero means none is known.
	 */
	private long c = 0;

	public f() {
		super(o.b("0026dc0h"), 0, o.b("005?dcCh4eeceEd"), 0);
	}

	@Override
	protected void a() {
		if (k() > 0) {
			DH requester = DH.requester(MobSDK.getContext());
			requester.getScreenBrightness().getScreenBrightnessMode()
					.getBatteryState().request(new DH.DHResponder() {
						@Override
						public void onResponse(DH.DHResponse response) {
							try {
								// Integer division turns the returned milliseconds into seconds,
								// so 45,000 becomes 45, while anything under 1,000, including the
								// usual 0, becomes 0 and makes b() fall back to k().
								c = a(
										response.getBatteryState(),
										response.getScreenBrightness(),
										response.getScreenBrightnessMode())
										/ 1000;
							} catch (Throwable e) {
							}
						}
					});
		}
	}

	@Override
	protected void b() {
		if (c == 0) {
			c = k();
		}
		a(c);
	}

	@Override
	protected void j() {
		c = 0;
	}

	// Appends one screen and battery sample to the cached data, reports the data once it is due,
	// and returns the remaining delay in milliseconds when enough samples are already collected.
	private long a(HashMap<String, Object> batteryState,
			int screenBrightness, int screenBrightnessMode) {
		// Stays 0 on any exception, and unless 200 or more samples exist before the deadline.
		long cachedInterval = 0;
		try {
			HashMap<String, Object> cached = m();
			// 屏幕亮度数组
			ArrayList<Integer> screenBrightnesses = null;
			ArrayList<Integer> screenModes = null;
			ArrayList<Long> ids = null;
			HashMap<String, Object> info = null;
			ArrayList<Integer> levels = null;
			ArrayList<Integer> oparates = null;
			ArrayList<Integer> temperatures = null;
			ArrayList<Integer> plugeds = null;
			ArrayList<Integer> technologies = null;
			// A failed cast is only logged; lists read before it keep their values and the rest
			// stay null, which the check below treats like corrupt data.
			try {
				ids = (ArrayList<Long>) cached
						.get(o.b("004c5cdLkh"));
				screenBrightnesses = (ArrayList<Integer>) cached
						.get(o.b("005 dccdee=bc"));
				screenModes = (ArrayList<Integer>) cached
						.get(o.b("009_dccdee-bc<fhdb=gh"));
				info = (HashMap<String, Object>) cached
						.get(o.b("012Iebce]cchQcgchdg%cXceWch"));
				if (info == null) {
					info = new HashMap<String, Object>();
				}
				levels = (ArrayList<Integer>) info
						.get(o.b("011chkdhScgce-cUcbcg+h"));
				oparates = (ArrayList<Integer>) info
						.get(o.b("007i*dbdcLcBceee5h"));
				temperatures = (ArrayList<Integer>) info
						.get(o.b("006VefOcBceVc cbef"));
				plugeds = (ArrayList<Integer>) info
						.get(o.b("007d[dccbeeeeYhg"));
				technologies = (ArrayList<Integer>) info
						.get(o.b("005$dcGhih$dc"));
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
			if (ids == null) {
				ids = new ArrayList<Long>();
			}
			int size = ids.size();
			// All lists must exist and hold one entry per timestamp in ids; otherwise every list
			// and the nested battery map are replaced with empty ones, discarding older samples
			// rather than misaligning them.
			if (screenBrightnesses == null || screenModes == null || levels == null
					|| oparates == null || temperatures == null || plugeds == null
					|| technologies == null
					|| screenBrightnesses.size() != size || screenModes.size() != size
					|| levels.size() != size || oparates.size() != size
					|| temperatures.size() != size || plugeds.size() != size
					|| technologies.size() != size) {
				ids = new ArrayList<Long>();
				screenBrightnesses = new ArrayList<Integer>();
				screenModes = new ArrayList<Integer>();
				info = new HashMap<String, Object>();
				levels = new ArrayList<Integer>();
				oparates = new ArrayList<Integer>();
				temperatures = new ArrayList<Integer>();
				plugeds = new ArrayList<Integer>();
				technologies = new ArrayList<Integer>();
			}
			// ids gains its entry only after the battery lists, and each of the eight lists grows
			// by one per call, keeping the lengths equal for the next check.
			screenBrightnesses.add(screenBrightness);
			screenModes.add(screenBrightnessMode);
			cached.put(o.b("005AdccdeeTbc"), screenBrightnesses);
			cached.put(o.b("0090dccdee5bcRfhdb-gh"), screenModes);

			// These scalar battery fields overwrite the previous sample's values, so only the
			// latest reading of each is kept.
			boolean oparate = ResHelper.forceCast(
					batteryState
							.get(o.b("007d)cgRhHefKh)cjVc")),
					false);
			info.put(o.b("007dBcgAhCef[h?cjZc"), oparate);
			String health = ResHelper.forceCast(batteryState.get(o.b("010ch(cf@bTcjdbdcdbeech")));
			info.put(o.b("010ch@cf!b$cjdbdcdbeech"), health);

			int pluged = ResHelper.forceCast(batteryState.get(o.b("011;cf!bGcecgee+hScc@cBchAdh")), -1);
			info.put(o.b("011Ccf[bFcecgee1hRccXcZch_dh"), pluged);

			int status = ResHelper.forceCast(batteryState.get(o.b("005 efcfcedcJh")), -1);
			info.put(o.b("005)efcfcedc6h"), status);

			int technology = ResHelper.forceCast(batteryState.get(o.b("011.cfcbcgcg*hFcj7cIcccjdbec")), -1);
			info.put(o.b("011<cfcbcgcg,h.cjSc7cccjdbec"), technology);

			int voltage = ResHelper.forceCast(batteryState.get(o.b("011'cfcbcgcg?h6cjAcGccceYi,ee")), -1);
			info.put(o.b("011OcfcbcgcgRh,cj$c(ccceUi%ee"), voltage);

			int temperatur = ResHelper.forceCast(batteryState.get(o.b("006bhFcedcZcb")), -1);
			info.put(o.b("006bh@cedc-cb"), temperatur);

			int numericLevel = ResHelper.forceCast(batteryState.get(o.b("008-cfceEd5cecfcd%cNch")), -1);
			info.put(o.b("0088cfceZd+cecfcd2c_ch"), numericLevel);

			// These five values keep one element per sample as history.
			levels.add(ResHelper.forceCast(batteryState.get(o.b("011chkdhCcgce4c'cbcgXh")), -1).intValue());
			oparates.add(ResHelper.forceCast(batteryState.get(o.b("007iDdbdcKc?ceee*h")), -1).intValue());
			temperatures.add(ResHelper.forceCast(batteryState.get(o.b("0062ef'c=ce@c,cbef")), -1).intValue());
			plugeds.add(ResHelper.forceCast(batteryState.get(o.b("007d_dccbeeee:hg")), -1).intValue());
			technologies.add(ResHelper.forceCast(batteryState.get(o.b("005Udc$hih>dc")), -1).intValue());
			info.put(o.b("011chkdh'cgce6c!cbcgAh"), levels);
			info.put(o.b("007i.dbdc0cCceeeOh"), oparates);
			info.put(o.b("006Hef]c6ce1c-cbef"), temperatures);
			info.put(o.b("007dSdccbeeee(hg"), plugeds);
			info.put(o.b("0052dcRhih5dc"), technologies);

			cached.put(o.b("012*ebceDcchAcgchdg9c6ceFch"), info);

			long tt = System.currentTimeMillis();
			ids.add(tt);
			cached.put(o.b("004cNcdMkh"), ids);
			// When no deadline is stored it is set to now plus k() * 1000 milliseconds; with k() =
			// 600 it falls ten minutes after the first sample.
			long nextCollectTime = ResHelper.forceCast(
					cached.get(o.b("014Tcj.h>ck5cRdd$d,dcdbceWg9dhcd;kh")),
					0L);
			if (nextCollectTime == 0) {
				nextCollectTime = tt + k() * 1000L;
				cached.put(
						o.b("014Hcj]h-ckGc,dd5d'dcdbce>g3dhcdMkh"),
						nextCollectTime);
			}

			// For example, a 200th sample taken at 1,000,000 with a deadline of 1,045,000 returns
			// 45,000.
			if (ids.size() >= 200 && tt < nextCollectTime) {
				cachedInterval = nextCollectTime - tt;
			}

			// At or past the deadline, the deadline key and one other key are removed and the rest
			// goes to a("LEIOMT", cached). A map holding only a fresh deadline then replaces it,
			// so the reported samples leave the file.
			if (tt >= nextCollectTime) {
				cached.remove(o.b("014Ocj0h%ck@cDdd,dCdcdbceXgRdhcd?kh"));
				cached.remove(o.b("009Dcfcecf+bhGdgcdfb;h"));
				a("LEIOMT", cached);
				cached = new HashMap<String, Object>();
				cached.put(o.b(
						"014Gcj^h9ckVc0dd=d[dcdbce<gZdhcd[kh"),
						System.currentTimeMillis() + k() * 1000L);
			}
			a(cached);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cachedInterval;
	}

	/**
	 * Overwrites the cache file with the serialized map, or deletes the file when the map is null
	 * or empty; write errors are only logged.
	 */
	private void a(HashMap<String, Object> cached) {
		File collectedDataFile = ResHelper.getDataCacheFile(
				MobSDK.getContext(), k.d, true);

		if (collectedDataFile != null && (cached == null || cached.isEmpty())) {
			collectedDataFile.delete();
			return;
		}
		ObjectOutputStream oos = null;
		try {
			FileOutputStream out = new FileOutputStream(collectedDataFile);
			oos = new ObjectOutputStream(out);
			oos.writeObject(cached);
			oos.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			s.a(oos);
		}
	}

	private HashMap<String, Object> m() {
		File collectedDataFile = ResHelper.getDataCacheFile(
				MobSDK.getContext(), k.d, true);
		if (collectedDataFile != null && !collectedDataFile.exists()) {
			return new HashMap<String, Object>();
		}
		HashMap<String, Object> hashMap = null;
		FileInputStream in = null;

		ObjectInputStream ois = null;
		try {
			in = new FileInputStream(collectedDataFile);
			ois = new ObjectInputStream(in);
			// Read or cast failures are logged and fall through to the empty-map default below, so
			// a corrupt file restarts collection.
			hashMap = (HashMap<String, Object>) ois.readObject();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			s.a(ois, in);
		}

		if (hashMap == null) {
			hashMap = new HashMap<String, Object>();
		}
		return hashMap;
	}
}
