/*
 * Builds telemetry messages for results, request starts, states and timeouts, and hands them to
 * TraceReporterImpl. Each default method starts from a default instance and calls copyOnWrite
 * before every field write. It sets that field's presence bit in bitField0 and then builds the
 * message. All but sendState then wrap the event in a LogEnvelope from buildRequest, with kinds 8,
 * 7 and 3, and dispatch it. Codes that pass through a mapping table start at 1 and become 0-based
 * enum numbers, and a value outside the table throws NullPointerException before anything is sent.
 * Each default method casts this to TraceReporterImpl, so any other implementing class fails with
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface TraceReporter {
  /**
   * Interface fields are implicitly static final, so initialize() runs once when the interface is
   * initialized. Because the interface declares default methods, that also happens when an
   * implementing class is initialized.
   */
  static boolean initialized = initialize();

  /**
   * The true result only gives the field a value; the only other effect is the
   * StaticInitHook.create() call.
   */
  static boolean initialize() {
    StaticInitHook.create();
    return true;
  }

  /**
   * Builds a ResultEvent from details, wraps it in a LogEnvelope of request kind 8 and dispatches
   * it. type must be 1 to 5 and details.dataSource 1 to 22. Any other value throws
   * NullPointerException before anything is dispatched.
   */
  default void reportResult(int type, MetricApiResultDetails details) {
    // The builder comes from NEW_BUILDER on the default instance. Each field below is written on
    // builder.instance right after copyOnWrite, together with its bit in bitField0.
    MessageBuilder6 traceEventBuilder = (MessageBuilder6) ResultEvent.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);

			traceEventBuilder.copyOnWrite();
			ResultEvent result =
					(ResultEvent)
							traceEventBuilder.instance;
			// getClass() here and in the later blocks serves only as a null check on the instance.
			result.getClass();
			// code is always ordinalFromCode(10), whatever the input.
			result.code = CacheStates.ordinalFromCode(10);
			result.bitField0 |= 1;

			traceEventBuilder.copyOnWrite();
			ResultEvent result2 = (ResultEvent) traceEventBuilder.instance;
			result2.getClass();
			int type3;
			// Example: type 3 is stored as resultType 2, while type 0 or 6 throws
			// NullPointerException here.
			switch (type) {
				case 1 -> type3 = 0;
				case 2 -> type3 = 1;
				case 3 -> type3 = 2;
				case 4 -> type3 = 3;
				case 5 -> type3 = 4;
				default -> throw null;
			}
			result2.resultType = type3;

			result2.bitField0 |= 2;

			int itemCount = details.itemCount;
			traceEventBuilder.copyOnWrite();
			ResultEvent result3 =
					(ResultEvent)
							traceEventBuilder.instance;
			// itemCount is copied as is, with no range mapping, under bit 128.
			result3.bitField0 |= 128;
			result3.itemCount = itemCount;

			int oldCacheStatus = details.cacheStatusAtQuery;
			traceEventBuilder.copyOnWrite();
			ResultEvent result4 = (ResultEvent) traceEventBuilder.instance;
			result4.getClass();
			// Both cache statuses go through ordinalFromSmallCode, while code above uses
			// ordinalFromCode.
			result4.cacheStatusAtQuery = CacheStates.ordinalFromSmallCode(oldCacheStatus);
			result4.bitField0 |= 0x10;

			int newCacheStatus = details.cacheStatusAtResult;
			traceEventBuilder.copyOnWrite();
			ResultEvent result5 = (ResultEvent) traceEventBuilder.instance;
			result5.getClass();
			result5.cacheStatusAtResult = CacheStates.ordinalFromSmallCode(newCacheStatus);
			result5.bitField0 |= 0x20;

			int explanationCode = details.dataSource;
			traceEventBuilder.copyOnWrite();
			ResultEvent result6 = (ResultEvent) traceEventBuilder.instance;
			result6.getClass();
			int explanation2;
			// Each dataSource n from 1 to 22 is stored as n - 1, so 22 becomes 21.
			switch (explanationCode) {
				case 1 -> explanation2 = 0;
				case 2 -> explanation2 = 1;
				case 3 -> explanation2 = 2;
				case 4 -> explanation2 = 3;
				case 5 -> explanation2 = 4;
				case 6 -> explanation2 = 5;
				case 7 -> explanation2 = 6;
				case 8 -> explanation2 = 7;
				case 9 -> explanation2 = 8;
				case 10 -> explanation2 = 9;
				case 11 -> explanation2 = 10;
				case 12 -> explanation2 = 11;
				case 13 -> explanation2 = 12;
				case 14 -> explanation2 = 13;
				case 15 -> explanation2 = 14;
				case 16 -> explanation2 = 15;
				case 17 -> explanation2 = 16;
				case 18 -> explanation2 = 17;
				case 19 -> explanation2 = 18;
				case 20 -> explanation2 = 19;
				case 21 -> explanation2 = 20;
				case 22 -> explanation2 = 21;
				default -> throw null;
			}
			result6.dataSource = explanation2;
			result6.bitField0 |= 0x40;

			Stopwatch stopwatch = details.latency;
			// Latency is optional, and with no stopwatch bit 4 stays clear. The elapsed time is
			// read now, in microseconds, so it covers everything up to this call.
			if (stopwatch != null) {
				long latencyUs = stopwatch.elapsed(TimeUnit.MICROSECONDS);
				traceEventBuilder.copyOnWrite();
				ResultEvent result7 =
						(ResultEvent)
								traceEventBuilder.instance;
				result7.bitField0 |= 4;
				result7.latencyMicros = latencyUs;
			}
			LookupInfo lookupInfo = details.lookupInfo;
			// The LookupInfo object is stored as given under bit 0x400; a null one leaves that bit
			// clear.
			if (lookupInfo != null) {
				traceEventBuilder.copyOnWrite();
				ResultEvent result8 =
						(ResultEvent)
								traceEventBuilder.instance;
				result8.getClass();
				result8.lookupInfo = lookupInfo;
				result8.bitField0 |= 0x400;
			}
			// Status depends on BehaviorUtils.ordinalOf(type): ordinals 1 and 2 set OK, 4 sets
			// CANCELLED, and any other ordinal leaves status unset.
			switch (BehaviorUtils.ordinalOf(type)) {
				case 1:
				case 2:
					{
						ResultStatus status = ResultStatus.OK;
						traceEventBuilder.copyOnWrite();
						((ResultEvent) traceEventBuilder.instance).setStatus(status);
					}
					break;
				case 4:
					{
						ResultStatus status1 = ResultStatus.CANCELLED;
						traceEventBuilder.copyOnWrite();
						((ResultEvent) traceEventBuilder.instance).setStatus(status1);
					}
					break;
				default:
					break;
			}
			// When latency and lookupInfo are both given, bitField0 now holds 1 + 2 + 4 + 0x10 +
			// 0x20 + 0x40 + 0x80 + 0x400 = 0x4F7, plus whatever setStatus adds.
			ResultEvent completed = (ResultEvent) traceEventBuilder.build();
			// The cast comes after all the mapping, so bad input fails with NullPointerException
			// before any ClassCastException could occur.
			TraceReporterImpl reporter = (TraceReporterImpl) this;
			// buildRequest takes the envelope kind and NullKey.INSTANCE. In this interface, kind 8
			// carries result events, 7 carries request events and 3 carries timeouts.
			MessageBuilder6 outerBuilder = reporter.buildRequest(8, NullKey.INSTANCE);
			outerBuilder.copyOnWrite();
			LogEnvelope envelope =
					(LogEnvelope)
							outerBuilder.instance;
			envelope.getClass();
			envelope.resultEvent = completed;
			envelope.bitField0 |= 0x800;
			reporter.dispatch((LogEnvelope) outerBuilder.build());
  }

  /**
   * Logs a RequestEvent in a kind 7 envelope and returns a new Stopwatch. Its type fits both
   * sendTimeout and the latency field that reportResult reads.
   */
  default Stopwatch requestDuration(int previous, int current) {
    RequestEvent state = RequestEvent.DEFAULT_INSTANCE;
    // Built from DEFAULT_INSTANCE through DefaultMessageBuilder rather than NEW_BUILDER, with the
    // same copyOnWrite-then-write steps.
    MessageBuilder6 replyBuilder = new DefaultMessageBuilder(state);
    replyBuilder.copyOnWrite();
    RequestEvent reply =
        (RequestEvent)
            replyBuilder.instance;
    reply.getClass();
    // previous goes through ordinalFromCode under bit 1, while current is stored raw in state
    // under bit 2.
    reply.revision = CacheStates.ordinalFromCode(previous);
    reply.flags |= 1;
    replyBuilder.copyOnWrite();
    RequestEvent upcast = (RequestEvent) replyBuilder.instance;
    upcast.flags |= 2;
    upcast.state = current;
    // The finished event sits under envelope bit 0x400. Each message has its own bitField0, so
    // this does not clash with ResultEvent's 0x400.
    RequestEvent reply2 = (RequestEvent) replyBuilder.build();
    TraceReporterImpl reporter = (TraceReporterImpl) this;
    MessageBuilder6 outerBuilder = reporter.buildRequest(7, NullKey.INSTANCE);
    outerBuilder.copyOnWrite();
    LogEnvelope combined =
        (LogEnvelope)
            outerBuilder.instance;
    combined.getClass();
    combined.requestEvent = reply2;
    combined.bitField0 |= 0x400;
    reporter.dispatch((LogEnvelope) outerBuilder.build());
    // The stopwatch starts only after dispatch returns, so the time spent logging is not counted.
    return Stopwatch.start(reporter.sessionIdSupplier);
  }

  /**
   * Maps finalState through the table below and stores it in count under bit 2. It then passes the
   * StateEvent straight to logEvent, with no envelope built here. Valid input runs from 1 to 141.
   */
  default void sendState(int finalState) {
    StateEvent state2 = StateEvent.DEFAULT_INSTANCE;
    MessageBuilder6 renderCmdEventBuilder = new DefaultMessageBuilder(state2);
    renderCmdEventBuilder.copyOnWrite();
    StateEvent renderCmdEventBuilder2 =
        (StateEvent)
            renderCmdEventBuilder.instance;
    renderCmdEventBuilder2.getClass();
    // Maps the 1-based state to its enum number; a few values are numbered out of order.
    int finalState2;
    // Values 1 to 106 become n - 1, 107 becomes 139, 108 to 110 become n - 2, 111 becomes 140, and
    // 112 to 141 become n - 3. Example: 120 is stored as 117 and 141 as 138.
    switch (finalState) {
      case 1:
        finalState2 = 0;
        break;
      case 2:
        finalState2 = 1;
        break;
      case 3:
        finalState2 = 2;
        break;
      case 4:
        finalState2 = 3;
        break;
      case 5:
        finalState2 = 4;
        break;
      case 6:
        finalState2 = 5;
        break;
      case 7:
        finalState2 = 6;
        break;
      case 8:
        finalState2 = 7;
        break;
      case 9:
        finalState2 = 8;
        break;
      case 10:
        finalState2 = 9;
        break;
      case 11:
        finalState2 = 10;
        break;
      case 12:
        finalState2 = 11;
        break;
      case 13:
        finalState2 = 12;
        break;
      case 14:
        finalState2 = 13;
        break;
      case 15:
        finalState2 = 14;
        break;
      case 16:
        finalState2 = 15;
        break;
      case 17:
        finalState2 = 16;
        break;
      case 18:
        finalState2 = 17;
        break;
      case 19:
        finalState2 = 18;
        break;
      case 20:
        finalState2 = 19;
        break;
      case 21:
        finalState2 = 20;
        break;
      case 22:
        finalState2 = 21;
        break;
      case 23:
        finalState2 = 22;
        break;
      case 24:
        finalState2 = 23;
        break;
      case 25:
        finalState2 = 24;
        break;
      case 26:
        finalState2 = 25;
        break;
      case 27:
        finalState2 = 26;
        break;
      case 28:
        finalState2 = 27;
        break;
      case 29:
        finalState2 = 28;
        break;
      case 30:
        finalState2 = 29;
        break;
      case 31:
        finalState2 = 30;
        break;
      case 32:
        finalState2 = 31;
        break;
      case 33:
        finalState2 = 32;
        break;
      case 34:
        finalState2 = 33;
        break;
      case 35:
        finalState2 = 34;
        break;
      case 36:
        finalState2 = 35;
        break;
      case 37:
        finalState2 = 36;
        break;
      case 38:
        finalState2 = 37;
        break;
      case 39:
        finalState2 = 38;
        break;
      case 40:
        finalState2 = 39;
        break;
      case 41:
        finalState2 = 40;
        break;
      case 42:
        finalState2 = 41;
        break;
      case 43:
        finalState2 = 42;
        break;
      case 44:
        finalState2 = 43;
        break;
      case 45:
        finalState2 = 44;
        break;
      case 46:
        finalState2 = 45;
        break;
      case 47:
        finalState2 = 46;
        break;
      case 48:
        finalState2 = 47;
        break;
      case 49:
        finalState2 = 48;
        break;
      case 50:
        finalState2 = 49;
        break;
      case 51:
        finalState2 = 50;
        break;
      case 52:
        finalState2 = 51;
        break;
      case 53:
        finalState2 = 52;
        break;
      case 54:
        finalState2 = 53;
        break;
      case 55:
        finalState2 = 54;
        break;
      case 56:
        finalState2 = 55;
        break;
      case 57:
        finalState2 = 56;
        break;
      case 58:
        finalState2 = 57;
        break;
      case 59:
        finalState2 = 58;
        break;
      case 60:
        finalState2 = 59;
        break;
      case 61:
        finalState2 = 60;
        break;
      case 62:
        finalState2 = 61;
        break;
      case 63:
        finalState2 = 62;
        break;
      case 64:
        finalState2 = 63;
        break;
      case 65:
        finalState2 = 64;
        break;
      case 66:
        finalState2 = 65;
        break;
      case 67:
        finalState2 = 66;
        break;
      case 68:
        finalState2 = 67;
        break;
      case 69:
        finalState2 = 68;
        break;
      case 70:
        finalState2 = 69;
        break;
      case 71:
        finalState2 = 70;
        break;
      case 72:
        finalState2 = 71;
        break;
      case 73:
        finalState2 = 72;
        break;
      case 74:
        finalState2 = 73;
        break;
      case 75:
        finalState2 = 74;
        break;
      case 76:
        finalState2 = 75;
        break;
      case 77:
        finalState2 = 76;
        break;
      case 78:
        finalState2 = 77;
        break;
      case 79:
        finalState2 = 78;
        break;
      case 80:
        finalState2 = 79;
        break;
      case 81:
        finalState2 = 80;
        break;
      case 82:
        finalState2 = 81;
        break;
      case 83:
        finalState2 = 82;
        break;
      case 84:
        finalState2 = 83;
        break;
      case 85:
        finalState2 = 84;
        break;
      case 86:
        finalState2 = 85;
        break;
      case 87:
        finalState2 = 86;
        break;
      case 88:
        finalState2 = 87;
        break;
      case 89:
        finalState2 = 88;
        break;
      case 90:
        finalState2 = 89;
        break;
      case 91:
        finalState2 = 90;
        break;
      case 92:
        finalState2 = 91;
        break;
      case 93:
        finalState2 = 92;
        break;
      case 94:
        finalState2 = 93;
        break;
      case 95:
        finalState2 = 94;
        break;
      case 96:
        finalState2 = 95;
        break;
      case 97:
        finalState2 = 96;
        break;
      case 98:
        finalState2 = 97;
        break;
      case 99:
        finalState2 = 98;
        break;
      case 100:
        finalState2 = 99;
        break;
      case 101:
        finalState2 = 100;
        break;
      case 102:
        finalState2 = 101;
        break;
      case 103:
        finalState2 = 102;
        break;
      case 104:
        finalState2 = 103;
        break;
      case 105:
        finalState2 = 104;
        break;
      case 106:
        finalState2 = 105;
        break;
      case 107:
        finalState2 = 139;
        break;
      case 108:
        finalState2 = 106;
        break;
      case 109:
        finalState2 = 107;
        break;
      case 110:
        finalState2 = 108;
        break;
      case 111:
        finalState2 = 140;
        break;
      case 112:
        finalState2 = 109;
        break;
      case 113:
        finalState2 = 110;
        break;
      case 114:
        finalState2 = 111;
        break;
      case 115:
        finalState2 = 112;
        break;
      case 116:
        finalState2 = 113;
        break;
      case 117:
        finalState2 = 114;
        break;
      case 118:
        finalState2 = 115;
        break;
      case 119:
        finalState2 = 116;
        break;
      case 120:
        finalState2 = 117;
        break;
      case 121:
        finalState2 = 118;
        break;
      case 122:
        finalState2 = 119;
        break;
      case 123:
        finalState2 = 120;
        break;
      case 124:
        finalState2 = 121;
        break;
      case 125:
        finalState2 = 122;
        break;
      case 126:
        finalState2 = 123;
        break;
      case 127:
        finalState2 = 124;
        break;
      case 128:
        finalState2 = 125;
        break;
      case 129:
        finalState2 = 126;
        break;
      case 130:
        finalState2 = 127;
        break;
      case 131:
        finalState2 = 128;
        break;
      case 132:
        finalState2 = 129;
        break;
      case 133:
        finalState2 = 130;
        break;
      case 134:
        finalState2 = 131;
        break;
      case 135:
        finalState2 = 132;
        break;
      case 136:
        finalState2 = 133;
        break;
      case 137:
        finalState2 = 134;
        break;
      case 138:
        finalState2 = 135;
        break;
      case 139:
        finalState2 = 136;
        break;
      case 140:
        finalState2 = 137;
        break;
      case 141:
        finalState2 = 138;
        break;
      default:
        // Zero, negatives and anything above 141 throw NullPointerException, and nothing is
        // logged.
        throw null;
    }

    // This method sets only bit 2 on StateEvent; bit 1 is never set here.
    renderCmdEventBuilder2.count = finalState2;
    renderCmdEventBuilder2.bitField0 |= 2;
    ((TraceReporterImpl) this).logEvent((StateEvent) renderCmdEventBuilder.build());
  }

  /**
   * Stores the mapped timeout type under bit 1 and the stopwatch's elapsed microseconds under bit
   * 2, then dispatches the event in a kind 3 envelope. stopwatch must be non-null. It is read only
   * after the type mapping, so an invalid type throws without touching it.
   */
  default void sendTimeout(int type, Stopwatch stopwatch) {
    TimeoutEvent state = TimeoutEvent.DEFAULT_INSTANCE;
    MessageBuilder6 timeoutBuilder = new DefaultMessageBuilder(state);
    timeoutBuilder.copyOnWrite();
    TimeoutEvent timeoutBuilder2 =
        (TimeoutEvent)
            timeoutBuilder.instance;
    timeoutBuilder2.getClass();
    // Maps the 1-based type to its enum number; a few values are numbered out of order.
    int countValue;
    // Values 1 to 62 become n - 1, 63 becomes 95, 64 to 96 become n - 2, and 97 to 99 become n - 1
    // again. Example: 80 is stored as 78 and 97 as 96.
    switch (type) {
      case 1:
        countValue = 0;
        break;
      case 2:
        countValue = 1;
        break;
      case 3:
        countValue = 2;
        break;
      case 4:
        countValue = 3;
        break;
      case 5:
        countValue = 4;
        break;
      case 6:
        countValue = 5;
        break;
      case 7:
        countValue = 6;
        break;
      case 8:
        countValue = 7;
        break;
      case 9:
        countValue = 8;
        break;
      case 10:
        countValue = 9;
        break;
      case 11:
        countValue = 10;
        break;
      case 12:
        countValue = 11;
        break;
      case 13:
        countValue = 12;
        break;
      case 14:
        countValue = 13;
        break;
      case 15:
        countValue = 14;
        break;
      case 16:
        countValue = 15;
        break;
      case 17:
        countValue = 16;
        break;
      case 18:
        countValue = 17;
        break;
      case 19:
        countValue = 18;
        break;
      case 20:
        countValue = 19;
        break;
      case 21:
        countValue = 20;
        break;
      case 22:
        countValue = 21;
        break;
      case 23:
        countValue = 22;
        break;
      case 24:
        countValue = 23;
        break;
      case 25:
        countValue = 24;
        break;
      case 26:
        countValue = 25;
        break;
      case 27:
        countValue = 26;
        break;
      case 28:
        countValue = 27;
        break;
      case 29:
        countValue = 28;
        break;
      case 30:
        countValue = 29;
        break;
      case 31:
        countValue = 30;
        break;
      case 32:
        countValue = 31;
        break;
      case 33:
        countValue = 32;
        break;
      case 34:
        countValue = 33;
        break;
      case 35:
        countValue = 34;
        break;
      case 36:
        countValue = 35;
        break;
      case 37:
        countValue = 36;
        break;
      case 38:
        countValue = 37;
        break;
      case 39:
        countValue = 38;
        break;
      case 40:
        countValue = 39;
        break;
      case 41:
        countValue = 40;
        break;
      case 42:
        countValue = 41;
        break;
      case 43:
        countValue = 42;
        break;
      case 44:
        countValue = 43;
        break;
      case 45:
        countValue = 44;
        break;
      case 46:
        countValue = 45;
        break;
      case 47:
        countValue = 46;
        break;
      case 48:
        countValue = 47;
        break;
      case 49:
        countValue = 48;
        break;
      case 50:
        countValue = 49;
        break;
      case 51:
        countValue = 50;
        break;
      case 52:
        countValue = 51;
        break;
      case 53:
        countValue = 52;
        break;
      case 54:
        countValue = 53;
        break;
      case 55:
        countValue = 54;
        break;
      case 56:
        countValue = 55;
        break;
      case 57:
        countValue = 56;
        break;
      case 58:
        countValue = 57;
        break;
      case 59:
        countValue = 58;
        break;
      case 60:
        countValue = 59;
        break;
      case 61:
        countValue = 60;
        break;
      case 62:
        countValue = 61;
        break;
      case 63:
        countValue = 95;
        break;
      case 64:
        countValue = 62;
        break;
      case 65:
        countValue = 63;
        break;
      case 66:
        countValue = 64;
        break;
      case 67:
        countValue = 65;
        break;
      case 68:
        countValue = 66;
        break;
      case 69:
        countValue = 67;
        break;
      case 70:
        countValue = 68;
        break;
      case 71:
        countValue = 69;
        break;
      case 72:
        countValue = 70;
        break;
      case 73:
        countValue = 71;
        break;
      case 74:
        countValue = 72;
        break;
      case 75:
        countValue = 73;
        break;
      case 76:
        countValue = 74;
        break;
      case 77:
        countValue = 75;
        break;
      case 78:
        countValue = 76;
        break;
      case 79:
        countValue = 77;
        break;
      case 80:
        countValue = 78;
        break;
      case 81:
        countValue = 79;
        break;
      case 82:
        countValue = 80;
        break;
      case 83:
        countValue = 81;
        break;
      case 84:
        countValue = 82;
        break;
      case 85:
        countValue = 83;
        break;
      case 86:
        countValue = 84;
        break;
      case 87:
        countValue = 85;
        break;
      case 88:
        countValue = 86;
        break;
      case 89:
        countValue = 87;
        break;
      case 90:
        countValue = 88;
        break;
      case 91:
        countValue = 89;
        break;
      case 92:
        countValue = 90;
        break;
      case 93:
        countValue = 91;
        break;
      case 94:
        countValue = 92;
        break;
      case 95:
        countValue = 93;
        break;
      case 96:
        countValue = 94;
        break;
      case 97:
        countValue = 96;
        break;
      case 98:
        countValue = 97;
        break;
      case 99:
        countValue = 98;
        break;
      default:
        // Anything outside 1 to 99 throws NullPointerException before the elapsed time is read or
        // anything is sent.
        throw null;
    }

    timeoutBuilder2.timeoutType = countValue;
    timeoutBuilder2.bitField0 |= 1;

    // The elapsed time is read at this moment in microseconds; nothing here stops or resets the
    // stopwatch.
    long elapsed = stopwatch.elapsed(TimeUnit.MICROSECONDS);
    timeoutBuilder.copyOnWrite();
    TimeoutEvent timeoutBuilder3 =
        (TimeoutEvent)
            timeoutBuilder.instance;
    timeoutBuilder3.bitField0 |= 2;
    timeoutBuilder3.elapsedMicros = elapsed;
    TimeoutEvent timeout = (TimeoutEvent) timeoutBuilder.build();
    TraceReporterImpl reporter = (TraceReporterImpl) this;
    MessageBuilder6 outerBuilder = reporter.buildRequest(3, NullKey.INSTANCE);
    outerBuilder.copyOnWrite();
    LogEnvelope result1 =
        (LogEnvelope)
            outerBuilder.instance;
    result1.getClass();
    // The timeout event sits under envelope bit 0x40, a separate field from ResultEvent's own bit
    // 0x40.
    result1.timeoutEvent = timeout;
    result1.bitField0 |= 0x40;
    reporter.dispatch((LogEnvelope) outerBuilder.build());
  }
}
