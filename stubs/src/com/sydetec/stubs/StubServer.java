// Stand-in for the app's server, for runs and tests on this machine only: accounts (register, login,
// change and forgot password), app versions, the crew's pull, the pushes of finished work, report
// links, pending messages, documents and the app's trace logs (mobtracelog). It listens on 127.0.0.1 only.
package com.sydetec.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sydetec.appdroid.io.DataBuf;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.ContentUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StubServer {
	/** One push file the server got, decoded with the reader-writer that its name names. */
	public static class Received {
		public final String endpoint, account, zipName, dataFile;
		public final boolean missed;
		public final SerializeVersion version;
		public final List<Object> objects;
		public final Map<String, byte[]> attachments;

		Received(String endpoint, String account, String zipName, String dataFile, boolean missed, SerializeVersion version, List<Object> objects, Map<String, byte[]> attachments) {
			this.endpoint = endpoint; this.account = account; this.zipName = zipName; this.dataFile = dataFile;
			this.missed = missed; this.version = version; this.objects = objects; this.attachments = attachments;
		}
	}

	/** One file of a trace log upload (the logs and a copy of the app's database): the device that sent it (did), its name and bytes. */
	public static class TraceLogFile {
		public final String device, name;
		public final byte[] data;

		TraceLogFile(String device, String name, byte[] data) {
			this.device = device; this.name = name; this.data = data;
		}
	}

	private static class Account {
		String email, pwdHex, device;
		int code;
		final Set<String> syncedSheets = new HashSet<>();
	}

	private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss z").create();
	private static final SecureRandom RANDOM = new SecureRandom();

	private final int port;
	private final File dataDir;
	private final long idleMillis;
	private volatile HttpServer http;
	private volatile long lastRequest;
	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<String, Account> deviceAccount = new HashMap<>();
	private final List<Received> received = new ArrayList<>();
	private final List<String> mails = new ArrayList<>();
	private final List<TraceLogFile> traceLogs = new ArrayList<>();
	private final Map<String, List<Map<String, String>>> messages = new HashMap<>();
	private final Map<String, Integer> lastMsgRecv = new HashMap<>();
	private final Map<String, byte[]> reports = new LinkedHashMap<>();
	private final Map<String, NviIO.AvailabilitySyncIOV2> availabilities = new LinkedHashMap<>();
	private final Map<String, Long> availabilityStamps = new HashMap<>();
	private final Map<String, String> availabilityPushers = new HashMap<>();
	private JsonObject payloadJson;
	private int minVersion, latestVersion, nextCode = 1001, nextMsg = 1;
	private long masterStamp, clock;

	public StubServer(int port, File dataDir, long idleMillis) {
		this.port = port;
		this.dataDir = dataDir;
		this.idleMillis = idleMillis;
	}

	/** Starts a server on the port of the system property nvi.stub.port (default 8765) with the data of stubs/data. */
	public static StubServer start() throws IOException {
		return new StubServer(Integer.getInteger("nvi.stub.port", 8765), new File(System.getProperty("nvi.stub.data", "stubs/data")), Long.getLong("nvi.stub.idle", 600) * 1000).begin();
	}

	public static void main(String[] args) throws Exception {
		StubServer s = start();
		System.out.println("Stub server on http://127.0.0.1:" + s.port + "/ (stops after " + s.idleMillis / 1000 + " s without requests)");
		while (s.http != null) Thread.sleep(1000);
	}

	public synchronized StubServer begin() throws IOException {
		JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		minVersion = seed.getAsJsonObject("appVersions").get("min").getAsInt();
		latestVersion = seed.getAsJsonObject("appVersions").get("latest").getAsInt();
		for (JsonElement a : seed.getAsJsonArray("accounts")) {
			JsonObject o = a.getAsJsonObject();
			newAccount(o.get("email").getAsString(), o.get("password").getAsString());
		}
		payloadJson = seed.getAsJsonObject("payload");
		masterStamp = clock = System.currentTimeMillis();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
		http.createContext("/", this::handle);
		// started from a daemon thread, the server's own dispatcher thread is a daemon too
		Thread starter = new Thread(http::start);
		starter.setDaemon(true);
		starter.start();
		try { starter.join(); } catch (InterruptedException e) { throw new IOException(e); }
		lastRequest = System.currentTimeMillis();
		Thread idle = new Thread(() -> {
			while (http != null) {
				try { Thread.sleep(500); } catch (InterruptedException e) { return; }
				if (System.currentTimeMillis() - lastRequest > idleMillis) stop();
			}
		}, "stub-server-idle");
		idle.setDaemon(true);
		idle.start();
		return this;
	}

	public synchronized void stop() {
		if (http == null) return;
		http.stop(0);
		((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
		http = null;
	}

	public int port() { return port; }

	public synchronized List<Received> received() { return new ArrayList<>(received); }

	/** Mails the server sent, as "to: text". */
	public synchronized List<String> mails() { return new ArrayList<>(mails); }

	/** The trace log files the app uploaded, in the order they came. */
	public synchronized List<TraceLogFile> traceLogs() { return new ArrayList<>(traceLogs); }

	/** Queues a message for a device; the device fetches it from mobmsgs. */
	public synchronized void addMessage(String device, String text) {
		Map<String, String> m = new LinkedHashMap<>();
		m.put("num", String.valueOf(nextMsg++));
		m.put("msg", text);
		messages.computeIfAbsent(device, d -> new ArrayList<>()).add(m);
	}

	private void handle(HttpExchange ex) throws IOException {
		lastRequest = System.currentTimeMillis();
		int status = 200;
		byte[] out;
		try {
			byte[] body = ex.getRequestBody().readAllBytes();
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			String path = ex.getRequestURI().getPath();
			synchronized (this) {
				out = answer(path, q, body, ex);
			}
			if (out == null) { status = 404; out = ("not found: " + path).getBytes(StandardCharsets.UTF_8); }
		} catch (Exception e) {
			status = 500;
			out = ("server error: " + e).getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	private byte[] answer(String path, Map<String, String> q, byte[] body, HttpExchange ex) throws Exception {
		String p = path.replaceAll("/+", "/");
		switch (p) {
			case "/nvappversion": return text(minVersion + "," + latestVersion);
			case "/nvuserRegistration": return text(register(q));
			case "/nvvalidateMobLogin": return text(login(q));
			case "/nvchangePassword": return text(changePassword(q));
			case "/nvforgotPassword": return text(forgotPassword(q));
			case "/nvpullSync": return pull(q);
			case "/nvMarkSynced": return text(GSON.toJson(markSynced(q, body)));
			case "/nvpushSync": case "/nvjsapushSync": case "/nvsurveypushSync": case "/nvutpushSync": case "/nvmppushSync":
				return text(push(p.substring(1), q, body, ex.getRequestHeaders().getFirst("Content-Type")));
			case "/nvgenreportlink": return text(reportLink(q, body, ex));
			case "/mobmsgs": return text(pendingMessages(q));
			case "/mobtracelog": return text(traceLog(q, body, ex.getRequestHeaders().getFirst("Content-Type")));
			case "/mobmsgsrecv": lastMsgRecv.put(q.get("did"), Integer.parseInt(q.get("lastmsg"))); return text("OK");
		}
		if (p.startsWith("/nvreport/")) return reports.get(p.substring("/nvreport/".length()));
		if (p.startsWith("/nvdocs/")) {
			File f = new File(new File(dataDir, "docs"), new File(p.substring("/nvdocs/".length())).getName());
			return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
		}
		return null;
	}

	/** "true#message" tells the app that its version is no longer served. */
	private String versionBlock(Map<String, String> q) {
		String ver = q.get("ver");
		if (ver != null && ver.matches("\\d+") && Integer.parseInt(ver) < minVersion)
			return "true#This version of the app is no longer supported. Please update the app to continue.";
		return null;
	}

	private Account newAccount(String email, String pwd) {
		Account a = new Account();
		a.email = email;
		a.pwdHex = ContentUtils.getContentHex(pwd.getBytes(StandardCharsets.UTF_8));
		a.code = nextCode++;
		accounts.put(email.toLowerCase(), a);
		return a;
	}

	private Account account(String email) {
		return email == null ? null : accounts.get(email.trim().toLowerCase());
	}

	private String newPassword(Account a) {
		String chars = "abcdefghjkmnpqrstuvwxyz23456789", pwd = "";
		for (int i = 0; i < 8; i++) pwd += chars.charAt(RANDOM.nextInt(chars.length()));
		a.pwdHex = ContentUtils.getContentHex(pwd.getBytes(StandardCharsets.UTF_8));
		return pwd;
	}

	private String register(Map<String, String> q) {
		String block = versionBlock(q), email = q.get("acct");
		if (block != null) return block;
		if (email == null || email.trim().isEmpty()) return "false=Please enter an email address";
		if (account(email) != null) return "false=An account already exists for " + email + ". Please login or use Forgot Password";
		Account a = newAccount(email.trim(), "");
		mails.add(a.email + ": Your password is " + newPassword(a));
		return "true=Registration successful. Your password has been sent to " + a.email;
	}

	/** The account code on success, a message otherwise. */
	private String login(Map<String, String> q) {
		String block = versionBlock(q);
		if (block != null) return block;
		Account a = account(q.get("acct"));
		if (a == null) return "No account is registered with " + q.get("acct") + ". Please register first.";
		if (!a.pwdHex.equalsIgnoreCase(String.valueOf(q.get("passwd")))) return "Incorrect email id or password. Please try again";
		a.device = q.get("did");
		if (a.device != null) deviceAccount.put(a.device, a);
		return String.valueOf(a.code);
	}

	private String changePassword(Map<String, String> q) {
		String block = versionBlock(q);
		if (block != null) return block;
		Account a = account(q.get("acct"));
		if (a == null) return "false=No account is registered with " + q.get("acct");
		if (!a.pwdHex.equalsIgnoreCase(String.valueOf(q.get("oldPasswd")))) return "false=The current password is not correct";
		String newHex = q.get("newPasswd");
		if (newHex == null || newHex.isEmpty()) return "false=Please enter a new password";
		a.pwdHex = newHex;
		return "true=Your password has been changed";
	}

	private String forgotPassword(Map<String, String> q) {
		String block = versionBlock(q);
		if (block != null) return block;
		Account a = account(q.get("acct"));
		if (a == null) return "false=No account is registered with " + q.get("acct");
		mails.add(a.email + ": Your new password is " + newPassword(a));
		return "true=A new password has been sent to " + a.email;
	}

	/** Employee codes of the account's crew member (the employees with its email). */
	private Set<String> employeeCodes(NviIO.PayloadIOV55 p, Account a) {
		Set<String> codes = new HashSet<>();
		for (NviIO.EmployeeIOV2 e : p.getEmployees())
			if (a.email.equalsIgnoreCase(e.getEmail())) codes.add(e.getCode());
		return codes;
	}

	/**
	 * The crew's data in the form NVI_PULL_DATA_V58 reads: master data when it changed after
	 * lastSync, the dispatch sheets of the crew member not yet marked synced, and the
	 * availabilities pushed or planned for them since lastSync.
	 */
	private byte[] pull(Map<String, String> q) throws Exception {
		if (!String.valueOf(SerializeVersion.NVI_PULL_DATA_V58.serializeId).equals(q.get("sver")))
			throw new IllegalArgumentException("pull format " + q.get("sver") + " is not served");
		Account a = account(q.get("acct"));
		if (a == null) throw new IllegalArgumentException("unknown account " + q.get("acct"));
		long lastSync = 0;
		try { lastSync = Long.parseLong(q.get("lastSync")); } catch (Exception e) { }
		NviIO.PayloadIOV55 seed = GSON.fromJson(payloadJson, NviIO.PayloadIOV55.class), p = seed;
		if (lastSync >= masterStamp) {
			p = new NviIO.PayloadIOV55();
			p.setRectWidth(seed.getRectWidth());
			p.setRectHeight(seed.getRectHeight());
			p.setRgWeldLogLimit(seed.getRgWeldLogLimit());
			p.setNonRgWeldLogLimit(seed.getNonRgWeldLogLimit());
		}
		Set<String> crew = employeeCodes(seed, a);
		ArrayList<NviIO.DispatchSheetIOV8> sheets = new ArrayList<>();
		for (NviIO.DispatchSheetIOV8 s : seed.getJobSheets()) {
			boolean mine = crew.contains(s.getTechnician1()) || crew.contains(s.getTechnician2()) || crew.contains(s.getAssistant1())
				|| crew.contains(s.getAssistant2()) || crew.contains(s.getAssistant3());
			if (mine && !a.syncedSheets.contains(s.getCode())) sheets.add(s);
		}
		p.setJobSheets(sheets);
		ArrayList<NviIO.AvailabilitySyncIOV2> avs = new ArrayList<>();
		for (NviIO.AvailabilitySyncIOV2 av : availabilities.values()) {
			String code = av.getAvailabiltyCode();
			if (availabilityStamps.get(code) > lastSync && (a.email.equals(availabilityPushers.get(code)) || crew.contains(av.getTechnician())))
				avs.add(av);
		}
		p.setAvailabilities(avs);
		p.setMaxUpdatedTime(clock);
		IBuffer buf = IBuffer.Factory.allocate();
		ReaderWriter<NviIO.PayloadIOV55> rw = cast(SerializeVersion.NVI_PULL_DATA_V58.getReaderWriter());
		buf.writeObject(rw, p);
		File tmp = File.createTempFile("pull", ".data");
		try {
			buf.writeTo(tmp);
			return Files.readAllBytes(tmp.toPath());
		} finally {
			tmp.delete();
		}
	}

	private Map<String, Object> markSynced(Map<String, String> q, byte[] body) {
		Map<String, Object> resp = new LinkedHashMap<>();
		Account a = deviceAccount.get(q.get("did"));
		NviIO.DispatchSheetMarkSyncedIO io = GSON.fromJson(new String(body, StandardCharsets.UTF_8), NviIO.DispatchSheetMarkSyncedIO.class);
		Set<String> known = new HashSet<>();
		for (NviIO.DispatchSheetIOV8 s : GSON.fromJson(payloadJson, NviIO.PayloadIOV55.class).getJobSheets()) known.add(s.getCode());
		List<String> unknown = new ArrayList<>(io.getSheetCodes());
		unknown.removeAll(known);
		if (a == null || !unknown.isEmpty()) {
			resp.put("status", -1);
			resp.put("msg", a == null ? "device " + q.get("did") + " is not logged in" : "unknown dispatch sheets " + unknown);
		} else {
			a.syncedSheets.addAll(io.getSheetCodes());
			resp.put("status", 0);
			resp.put("msg", io.getSheetCodes().size() + " dispatch sheets marked synced for " + a.email);
		}
		return resp;
	}

	/** Which push kinds an endpoint takes, told by the format's name. */
	private static boolean takes(String endpoint, SerializeVersion sv) {
		String n = sv.name();
		switch (endpoint) {
			case "nvjsapushSync": return n.contains("_JSA_");
			case "nvsurveypushSync": return n.contains("_SURVEY_");
			case "nvutpushSync": return n.contains("_UT_");
			case "nvmppushSync": return n.contains("_MP_");
			default: return n.startsWith("NVI_PUSH") && !n.matches(".*_(JSA|SURVEY|UT|MP)_.*");
		}
	}

	/** Decodes each data file of the uploaded zip; "OK" when all of them were read. */
	private String push(String endpoint, Map<String, String> q, byte[] body, String contentType) throws Exception {
		Account a = account(q.get("acct"));
		if (a == null) return "failed: unknown account " + q.get("acct");
		Object[] file = filePart(contentType, body, "upload_field");
		if (file == null) return "failed: no file in upload_field";
		Map<String, byte[]> entries = new LinkedHashMap<>();
		try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream((byte[]) file[1]))) {
			for (ZipEntry e; (e = zin.getNextEntry()) != null; ) if (!e.isDirectory()) entries.put(e.getName(), zin.readAllBytes());
		}
		List<Received> got = new ArrayList<>();
		Map<String, byte[]> attachments = new LinkedHashMap<>();
		for (Map.Entry<String, byte[]> e : entries.entrySet()) {
			if (!e.getKey().endsWith(".data")) { attachments.put(e.getKey(), e.getValue()); continue; }
			SerializeVersion sv = SerializeVersion.getFromDataFileName(e.getKey());
			if (sv == null) return "failed: unknown data file " + e.getKey();
			if (!takes(endpoint, sv)) return "failed: " + endpoint + " does not take " + sv;
			ReaderWriter<Object> rw = cast(sv.getReaderWriter());
			DataBuf buf = (DataBuf) IBuffer.Factory.wrap(ByteBuffer.wrap(e.getValue()));
			List<Object> objects = new ArrayList<>();
			while (buf.hasRemaining()) objects.add(buf.readObject(rw));
			got.add(new Received(endpoint, a.email, (String) file[0], e.getKey(), "true".equals(q.get("missed")), sv, objects, attachments));
		}
		if (got.isEmpty()) return "failed: no data file in " + file[0];
		received.addAll(got);
		for (Received r : got) {
			for (Object o : r.objects) {
				if (!(o instanceof NviIO.AvailabilitySyncIOV2)) continue;
				NviIO.AvailabilitySyncIOV2 av = (NviIO.AvailabilitySyncIOV2) o;
				availabilities.put(av.getAvailabiltyCode(), av);
				availabilityStamps.put(av.getAvailabiltyCode(), clock = Math.max(clock + 1, System.currentTimeMillis()));
				availabilityPushers.put(av.getAvailabiltyCode(), a.email);
			}
		}
		return "OK";
	}

	/** Keeps the PDF and answers its address without scheme, as the app adds "http://". */
	private String reportLink(Map<String, String> q, byte[] body, HttpExchange ex) {
		if (account(q.get("acct")) == null) return "failed: unknown account " + q.get("acct");
		Object[] file = filePart(ex.getRequestHeaders().getFirst("Content-Type"), body, "upload_field");
		if (file == null) return "failed: no file in upload_field";
		String key = (reports.size() + 1) + "/" + new File((String) file[0]).getName();
		reports.put(key, (byte[]) file[1]);
		return ex.getRequestHeaders().getFirst("Host") + "/nvreport/" + key;
	}

	/**
	 * Keeps every file of upload_field. The app deletes its log files on any 200 answer, so an
	 * upload without a file is refused (500) and the app keeps them.
	 */
	private String traceLog(Map<String, String> q, byte[] body, String contentType) {
		List<Object[]> files = fileParts(contentType, body, "upload_field");
		if (files.isEmpty()) throw new IllegalArgumentException("no file in upload_field");
		for (Object[] f : files) traceLogs.add(new TraceLogFile(q.get("did"), (String) f[0], (byte[]) f[1]));
		return "OK";
	}

	private String pendingMessages(Map<String, String> q) {
		int last = lastMsgRecv.getOrDefault(q.get("did"), 0);
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> m : messages.getOrDefault(q.get("did"), Collections.emptyList()))
			if (Integer.parseInt(m.get("num")) > last) out.add(m);
		return GSON.toJson(out);
	}

	/** {file name, bytes} of a multipart/form-data field, or null. */
	static Object[] filePart(String contentType, byte[] body, String field) {
		List<Object[]> parts = fileParts(contentType, body, field);
		return parts.isEmpty() ? null : parts.get(0);
	}

	/** {file name, bytes} of each part of a multipart/form-data field, in order. */
	static List<Object[]> fileParts(String contentType, byte[] body, String field) {
		List<Object[]> parts = new ArrayList<>();
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
		if (!bm.find()) return parts;
		byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
		while (pos >= 0) {
			int start = pos + delim.length - 2;
			int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = hdrEnd < 0 ? -1 : indexOf(body, delim, hdrEnd + 4);
			if (next < 0) break;
			String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
			if (headers.contains("name=\"" + field + "\"")) {
				Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
				parts.add(new Object[] { fm.find() ? fm.group(1) : field, Arrays.copyOfRange(body, hdrEnd + 4, next) });
			}
			pos = next + 2;
		}
		return parts;
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
			return i;
		}
		return -1;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw == null) return q;
		for (String kv : raw.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	private static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object o) {
		return (T) o;
	}
}
