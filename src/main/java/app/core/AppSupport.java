/*
 * Provides helpers for an app that pairs with a watch and also uses the camera: static readers
 * turn stored watch feature flags into checks and measurement lists, two scanners find native
 * libraries inside the base and split APKs, and converters turn camera postview images into
 * bitmaps. The getSp* readers pass appContext to the preference store, and getInstance sets it
 * here, so getInstance(context) should run before any flag is read. A single class also implements
 * many one-method interfaces. Most of those are stubs or plain delegations to the platform, while
 * getSampleCount and parseDeviceResponse branch on kind.
 */
package app.core;

import app.bluetooth.callback.CallbackDispatcher;
import app.browse.Dispatcher;
import app.health.bridge.HealthBridge;
import app.protocol2.CommandBase;
import app.protocol3.FileStartPacket;
import app.task.OutputConfig;
import app.timeline.SeekMapAdapter;
import camcorder.Listener;
import camera.CameraInterface;
import camera.CaptureResult;
import camera.SurfaceRequest;
import cameracore.Disposable;
import cameracore.Error;
import cameracore.Image;
import cameracore.ImageCaptureUseCase;
import cameracore.ImageWrapper;
import cameracore.PreviewUseCase;
import cameracore.UseCase;
import capturetype.CaptureType;
import datasource.InputStreamSource;
import diagnostics.EventHandler;
import events.Callback;
import extractor.Clock;
import extractor.ExtractorInput;
import feature.FeatureHandler;
import health.MeasureType;
import imaging.FileUtils;
import loading.Tracker;
import logging.LoggerFactory;
import logging.LoggerHandle;
import loghelpers.NoOpLogger;
import lookup.ValueExtractor;
import media.Sink;
import net.renvatec.Response;
import net.renvatec.ResponseEnvelope;
import node.Node;
import packet.ImagePacket;
import parsing.Constants;
import prefs.Logger;
import recorder.RecorderConfig;
import recorder.Result;
import sharing.SharedStreamUseCase;
import track.TrackInfo;
import util.Preconditions;
import valuenode.ValueNode;
import values.ExtractedValue;
import video.VideoCaptureUtil;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.camera.core.ImageProcessingUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class AppSupport implements CameraInterface, Callback, Sink, RecorderConfig, ValueExtractor, FeatureHandler, Tracker, LoggerFactory, Listener, EventHandler, parsing.FileUtils {
	/**
	 * Read without a lock on the fast path of getInstance, so it is volatile to make a fully built
	 * object visible to other threads.
	 */
	public static volatile AppSupport instance = null;
	/**
	 * Null until getInstance runs; every getSp* read passes it to the preference store.
	 */
	public static Context appContext = null;
	/**
	 * Chooses the branch in getSampleCount and parseDeviceResponse: 18 handles file-start packets,
	 * and any other value handles response envelopes.
	 */
	public final int kind;

	public AppSupport(int kind) {
		this.kind = kind;
	}

	public AppSupport(Object owner, int kind) {
		this.kind = kind;
	}

	/**
	 * Opens each APK from getApkPaths and collects each distinct ABI folder that holds libName;
	 * APKs that fail to open are skipped. For example, entries lib/arm64-v8a/libx.so and
	 * lib/x86/libx.so yield both ABIs, in HashSet order.
	 */
	public static String[] findNativeLibDirs(Context context, String libName) {
		char separator = File.separatorChar;
		// Group 1 matches exactly one path segment, so lib/<abi>/<libName> matches but deeper
		// paths do not; the separator is escaped inside the character class.
		Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libName);
		HashSet abis = new HashSet();
		String[] apkPaths = getApkPaths(context);

		for(int index = 0; index < apkPaths.length; ++index) {
			String apkPath = apkPaths[index];
			ZipFile zipFile;

			try {
				// Mode 1 is ZipFile.OPEN_READ.
				zipFile = new ZipFile(new File(apkPath), 1);
			} catch (IOException e) {
				continue;
			}

			Enumeration entries = zipFile.entries();

			while(entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry)entries.nextElement();
				Matcher matcher = pattern.matcher(entry.getName());
				if (matcher.matches()) {
					String abi = matcher.group(1);
					abis.add(abi);
				}
			}
		}

		// The set has already collapsed ABIs seen in more than one APK.
		return (String[])abis.toArray(new String[abis.size()]);
	}

	public static int getEcgType() {
		return getSpInt(0, "ecg_type");
	}

	/**
	 * The checks run in order and the first match wins; a use case matching none gives UNDEFINED.
	 */
	public static CaptureType getCaptureType(UseCase useCase) {
		Objects.requireNonNull(useCase);
		if (useCase instanceof PreviewUseCase) {
			return CaptureType.PREVIEW;
		}

		if (useCase instanceof ImageCaptureUseCase) {
			return CaptureType.IMAGE_CAPTURE;
		}

		if (VideoCaptureUtil.isVideoCapture(useCase)) {
			return CaptureType.VIDEO_CAPTURE;
		}

		if (useCase instanceof SharedStreamUseCase) {
			return CaptureType.STREAM_SHARING;
		}

		return CaptureType.UNDEFINED;
	}

	@Override
	public boolean isFormatSupported(int format) {
		return false;
	}

	@Override
	public int getSampleCount(CommandBase command) {
		// Kind 18 reads sampleCount from the packet's TrackInfo response and returns -1 if the
		// packet or the response is null. Other kinds only cast to ResponseEnvelope and return 0.
		switch(this.kind) {
		case 18:
			CommandBase packet = (FileStartPacket)command;
			return packet != null && packet.response != null ? ((TrackInfo)packet.response).sampleCount : -1;
		default:
			ResponseEnvelope envelope = (ResponseEnvelope)command;
			return 0;
		}
	}

	@Override
	public LoggerHandle getFieldDefault(String name) {
		return NoOpLogger.INSTANCE;
	}

	@Override
	public Clock createTimestampSource() {
		return new SeekMapAdapter(-9223372036854775807L);
	}

	/**
	 * Kind 29 reads the reply to a setting command: the reply carries its own result code, which
	 * the command's callback checks, so the command itself reports none.
	 */
	@Override
	public int getErrorCode(app.protocol2.CommandBase command) {
		return 0;
	}

	/** Kind 29: the setting reply (a net.renvatec.Response with its result and setting data). */
	@Override
	public Object parseResult(BluetoothDevice device, app.protocol2.CommandBase command) {
		return command.response;
	}

	@Override
	public Object extractValue(Node node) {
		// Non-ValueNode input gives null; a ValueNode whose value is not an ExtractedValue throws
		// ClassCastException.
		if (!(node instanceof ValueNode)) {
			return null;
		}

		return (ExtractedValue)((ValueNode)node).value;
	}

	@Override
	public void onSurfaceReady(SurfaceRequest request) {
	}

	@Override
	public void onPositionChanged(long position) {
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onConfigured(OutputConfig config) {
	}

	@Override
	public void onResultReceived(CaptureResult result) {
	}

	@Override
	public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
		return CamcorderProfile.get(cameraId, quality);
	}

	@Override
	public boolean hasCamcorderProfile(int cameraId, int quality) {
		return CamcorderProfile.hasProfile(cameraId, quality);
	}

	@Override
	public Result getStreamConfig(int cameraId) {
		return null;
	}

	public static boolean hasBloodPressure() {
		// Accepts tags 3 and 5 only, while getSupportedFunctions also lists blood pressure for tag
		// 4.
		return getSpInt(0, "function_bp_tag") == 3 || getSpInt(0, "function_bp_tag") == 5;
	}

	public static int getDeviceMtu() {
		// Reads the same key as getPacketLength but defaults to -1, so callers can tell "not yet
		// stored" apart from a real MTU.
		return getSpInt(-1, "device_mtu_value");
	}

	/**
	 * Bytes one packet to the watch may carry: the MTU the password step stored, 20 before that.
	 */
	public static int getPacketLength() {
		return getSpInt(20, "device_mtu_value");
	}

	/**
	 * Whether the watch takes only 20-byte packets: it reported no big-data transfer type
	 * (feature packet 3).
	 */
	public static boolean isFixedPacketLength() {
		// With isChunkedMode (value 1) this splits the flag: 0 means fixed, 1 means chunked, and
		// any other value is neither.
		return getSpInt(0, "count_bigdata_tran_type") == 0;
	}

	public static int getOriginProtocolVersion() {
		return getSpInt(0, "count_origin_protocol_version");
	}

	/**
	 * Whether the watch takes big data in 20-byte packets whatever its MTU: its big-data transfer
	 * type (from its feature packets) is 1.
	 */
	public static boolean isChunkedMode() {
		return getSpInt(0, "count_bigdata_tran_type") == 1;
	}

	/**
	 * Whether the watch's ECG records carry the extended diagnosis: ECG type 7, the newest of the
	 * types isEcgTypeUnknown knows.
	 */
	public static boolean isExtendedProtocol() {
		return getEcgType() == 7;
	}

	/**
	 * Each flag is checked on its own with default 0, and the list follows the order of the
	 * checks. A failed read yields -2, which matches no tag, so that function is left out.
	 */
	public static ArrayList getSupportedFunctions() {
		ArrayList functions = new ArrayList();
		if (getSpInt(0, "function_bp_tag") == 3 || getSpInt(0, "function_bp_tag") == 4 || getSpInt(0, "function_bp_tag") == 5) {
			functions.add(MeasureType.BLOOD_PRESSURE);
		}

		if (getSpInt(0, "function_rate_tag") == 7 || getSpInt(0, "function_rate_tag") == 8) {
			functions.add(MeasureType.HEART_RATE);
		}

		if (getSpInt(0, "function_spo2h_type") == 9) {
			functions.add(MeasureType.BLOOD_OXYGEN);
		}

		if (getSpInt(0, "blood_glocose_tag") == 8 || getSpInt(0, "blood_glocose_tag") == 9) {
			functions.add(MeasureType.BLOOD_GLUCOSE);
		}

		if (getSpInt(0, "stress_type") == 3) {
			functions.add(MeasureType.STRESS);
		}

		if (getSpInt(0, "met_type") == 3) {
			functions.add(MeasureType.MET);
		}

		if (getSpInt(0, "hrv_type") == 8) {
			functions.add(MeasureType.HRV);
		}

		if (getSpInt(0, "function_blood_component_tag") == 3) {
			functions.add(MeasureType.BLOOD_COMPOSITION);
		}

		if (getSpInt(0, "mini_checkup_type") == 1 || getSpInt(0, "mini_checkup_type") == 3 || getSpInt(0, "mini_checkup_type") == 4) {
			functions.add(MeasureType.MINI_CHECKUP);
		}

		if (getSpInt(0, "tag_emotion") == 1) {
			functions.add(MeasureType.EMOTION);
		}

		if (getSpInt(0, "tag_fatigue") == 2) {
			functions.add(MeasureType.FATIGUE);
		}

		if (getSpInt(0, "gsr_tag") == 2) {
			functions.add(MeasureType.SKIN_CONDUCTANCE);
		}

		return functions;
	}

	public static AppSupport getInstance(Context context) {
		// Double-checked locking: only the first call builds the instance and stores the context,
		// and later calls ignore their argument.
		if (instance == null) {
			synchronized(AppSupport.class) {
				if (instance == null) {
					// Stores the application context rather than the caller's own.
					appContext = context.getApplicationContext();
					instance = new AppSupport(0);
				}
			}
		}

		return instance;
	}

	public static boolean isEcgTypeUnknown() {
		int ecgType = getEcgType();
		// True for any value outside 0–5 and 7, e.g. 6, or -2 after a failed read.
		return ecgType != 0 && ecgType != 1 && ecgType != 2 && ecgType != 3 && ecgType != 4 && ecgType != 5 && ecgType != 7;
	}

	@Override
	public long getBufferedDuration(ExtractorInput input) {
		return -1L;
	}

	@Override
	public Object readLineFromStream(Uri uri, InputStreamSource source) throws IOException {
		// Parses only the first line; an empty stream passes null from readLine to
		// Constants.parse.
		return Constants.parse((new BufferedReader(new InputStreamReader(source))).readLine());
	}

	// Returns -2 when the preference cannot be read.
	public static int getSpInt(int defaultValue, String key) {
		try {
			return Logger.getInt(appContext, key, defaultValue);
		} catch (Exception e) {
			// Callers get -2 instead of their own default, e.g. getPacketLength returns -2, not
			// 20.
			System.out.println("sp int->".concat(key));
			e.printStackTrace();
			return -2;
		}
	}

	public static String getSpString(String key) {
		try {
			return Logger.getString(appContext, key);
		} catch (Exception e) {
			System.out.println("sp string->".concat(key));
			e.printStackTrace();
			// A fixed non-null marker, so callers never receive null from a failed read.
			return "none-null";
		}
	}

	public static boolean getSpBoolean(String key) {
		try {
			Context context = appContext;
			// Caches the "vpsdk" preferences in Logger.preferences on first use; mode 0 is
			// Context.MODE_PRIVATE. Any failure, including a null appContext, gives false.
			if (Logger.preferences == null) {
				Logger.preferences = context.getSharedPreferences("vpsdk", 0);
			}

			return Logger.preferences.getBoolean(key, false);
		} catch (Exception e) {
			System.out.println("sp boolean->".concat(key));
			e.printStackTrace();
			return false;
		}
	}

	public Object convertImageToBitmap(Object input) throws Exception {
		ImagePacket packet = (ImagePacket)input;
		int format = packet.format;
		Object data = packet.data;
		int rotationDegrees = packet.rotationDegrees;
		ImageWrapper rgbReader = null;

		Bitmap bitmap;
		try {
			// Format 35 is ImageFormat.YUV_420_888 and goes through an RGB conversion; 256
			// (ImageFormat.JPEG) and 4101 are decoded directly and then rotated.
			if (format == 35) {
				Image image = (Image)data;
				// A 90° or 270° rotation swaps the output size: a 640×480 image at 90° needs a
				// 480×640 reader.
				boolean rotated = rotationDegrees % 180 != 0;
				int width = rotated ? image.getHeight() : image.getWidth();
				int height = rotated ? image.getWidth() : image.getHeight();

				rgbReader = new ImageWrapper(FileUtils.createReader(width, height, 1, 2));
				// The buffer holds 4 bytes per pixel, so 640×480 takes 1,228,800 bytes. The source
				// image is closed whether or not conversion succeeds.
				Disposable rgbImage = ImageProcessingUtil.convertYUVToRGB(image, rgbReader, ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4), rotationDegrees, false);
				image.close();
				if (rgbImage == null) {
					throw new Error(0, "Can't covert YUV to RGB", (Throwable)null);
				}

				bitmap = Preconditions.toBitmap(rgbImage);
				rgbImage.close();
			} else if (format == 256 || format == 4101) {
				Image image = (Image)data;
				Bitmap source = Preconditions.toBitmap(image);
				image.close();
				Matrix matrix = new Matrix();
				matrix.postRotate((float)rotationDegrees);
				// Passing true filters the rotated pixels; the decoded source bitmap is not reused
				// as the result.
				bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
			} else {
				// Not caught below, so it reaches the caller unwrapped.
				throw new IllegalArgumentException("Invalid postview image format : " + format);
			}
		} catch (UnsupportedOperationException e) {
			String formatName;
			if (format == 35) {
				formatName = "YUV";
			} else {
				formatName = "JPEG";
			}

			throw new Error(0, "Can't convert " + formatName + " to bitmap", e);
		} finally {
			// Runs on every path, so the RGB reader is released even when conversion throws.
			if (rgbReader != null) {
				rgbReader.close();
			}

		}

		return bitmap;
	}

	/**
	 * Ignores null and swallows IOException; runtime exceptions from close still propagate.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}

	}

	public static boolean hasSupportedCpuType() {
		return getSpInt(0, "cpu_type") == 3 || getSpInt(0, "cpu_type") == 4;
	}

	/**
	 * The base APK always comes first, followed by the splits in order, e.g. base plus two splits
	 * gives three paths.
	 */
	public static String[] getApkPaths(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		String[] splitSourceDirs = applicationInfo.splitSourceDirs;
		if (splitSourceDirs != null && splitSourceDirs.length != 0) {
			String[] paths = new String[splitSourceDirs.length + 1];
			paths[0] = applicationInfo.sourceDir;
			System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
			return paths;
		} else {
			return new String[]{applicationInfo.sourceDir};
		}
	}

	// Looks for lib/<abi>/<libName> in the base and split APKs, trying to open each APK up to five times.
	public static HealthBridge findNativeLibEntry(Context context, String[] abis, String libName, Dispatcher logger) {
		String[] apkPaths = getApkPaths(context);

		for(int index = 0; index < apkPaths.length; ++index) {
			String apkPath = apkPaths[index];
			ZipFile zipFile = null;
			int attempt = 0;

			// Up to five open attempts; if all fail, zipFile stays null and this APK is skipped.
			while(true) {
				int nextAttempt = attempt + 1;
				if (attempt >= 5) {
					break;
				}

				try {
					zipFile = new ZipFile(new File(apkPath), 1);
				} catch (IOException e) {
					attempt = nextAttempt;
					continue;
				}

				break;
			}

			if (zipFile != null) {
				int pass = 0;

				// Tries the ABIs in the caller's order and returns on the first hit, so earlier
				// ABIs win. The five passes repeat the same lookups.
				while(true) {
					int nextPass = pass + 1;
					if (pass >= 5) {
						break;
					}

					for(int abiIndex = 0; abiIndex < abis.length; ++abiIndex) {
						String entryName = "lib" + File.separatorChar + abis[abiIndex] + File.separatorChar + libName;
						logger.logFormatted("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
						ZipEntry entry = zipFile.getEntry(entryName);
						if (entry != null) {
							HealthBridge result = new HealthBridge(15, false);
							// The returned bridge keeps the zip open, so the caller takes over
							// closing it.
							result.zipFile = zipFile;
							result.zipEntry = entry;
							return result;
						}
					}

					pass = nextPass;
				}

				try {
					// Reached only when no ABI matched in this APK.
					zipFile.close();
				} catch (IOException e) {
				}
			}
		}

		return null;
	}

	@Override
	public Object parseDeviceResponse(BluetoothDevice device, CommandBase command) {
		// Kind 18 always reports TRUE. Other kinds return the Response only when the envelope
		// exists and has status 0, and null otherwise.
		switch(this.kind) {
		case 18:
			FileStartPacket packet = (FileStartPacket)command;
			return Boolean.TRUE;
		default:
			CommandBase envelope = (ResponseEnvelope)command;
			return envelope != null && envelope.status == 0 ? (Response)envelope.response : null;
		}
	}

	/**
	 * Uses Java serialization, so every element must be Serializable; Base64 flag 0 is DEFAULT,
	 * which inserts line breaks.
	 */
	public String serializeList(List list) {
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
			objectStream.writeObject(list);
			objectStream.flush();
			return Base64.encodeToString(byteStream.toByteArray(), 0);
		} catch (IOException e) {
			CallbackDispatcher.rethrow(e);
			// Reached only if rethrow returns normally.
			return null;
		}
	}

	@Override
	public void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void logInstallResult(int code, Object data) {
		String message;
		// Maps installer result codes to names; 9 and unknown codes log an empty message.
		switch(code) {
		case 1:
			message = "RESULT_INSTALL_SUCCESS";
			break;
		case 2:
			message = "RESULT_ALREADY_INSTALLED";
			break;
		case 3:
			message = "RESULT_UNSUPPORTED_ART_VERSION";
			break;
		case 4:
			message = "RESULT_NOT_WRITABLE";
			break;
		case 5:
			message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			break;
		case 6:
			message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			break;
		case 7:
			message = "RESULT_IO_EXCEPTION";
			break;
		case 8:
			message = "RESULT_PARSE_EXCEPTION";
			break;
		case 9:
		default:
			message = "";
			break;
		case 10:
			message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			break;
		case 11:
			message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
		}

		// Codes 6–8 log at error level with data as the cause, so data must be a Throwable or
		// null.
		if (code == 6 || code == 7 || code == 8) {
			Log.e("ProfileInstaller", message, (Throwable)data);
		} else {
			Log.d("ProfileInstaller", message);
		}

	}
}
