/*
 * Builds a ParagraphDurations schedule with one entry per input duration. With no located errors
 * each entry is ItemDefaults.DEFAULT; otherwise an ItemResolver maps each index to an entry using
 * the located errors, a map collected from the durations and two summed weights. With
 * truncateTimeout, a schedule shorter than TIMEOUT has its last entry stretched so the total
 * equals it exactly.
 */
package unnamed;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class ScheduleUtil {
  public static final Duration TIMEOUT = Duration.ofSeconds(90L);

  public static ParagraphDurations buildSchedule(
      ItemList4 durations, ErrorMap locatedErrors, boolean truncateTimeout) {
    if (locatedErrors.isEmpty()) {
      ParagraphDurations defaultInstance = ParagraphDurations.DEFAULT_INSTANCE;
      MessageBuilder6 builder = new ParagraphDurationsBuilder(defaultInstance);
      List defaults = Collections.nCopies(durations.size(), ItemDefaults.DEFAULT);
      // Edits go through builder.message only after ensureMutable; a list not marked mutable is
      // swapped for the one subListFrom returns and stored back on the message before addAll.
      builder.ensureMutable();
      ParagraphDurations paragraphDurations = (ParagraphDurations) builder.message;
      ItemList4 protobufList = paragraphDurations.durations;
      if (!((MutabilityChecker) protobufList).mutable) {
        protobufList = protobufList.subListFrom(protobufList.size() << 1);
        paragraphDurations.durations = protobufList;
      }
      MessageBuilder6.addAll(defaults, protobufList);
      return (ParagraphDurations) builder.build();
    }

    ErrorMap lastIssuedErrors =
        (ErrorMap) durations.stream()
            .collect(CollectorFactory.collector(new MappingFunction((byte) 0), new MappingFunction((byte) 1)));

    // totalWeight sums a long per located error entry; totalWeightPending sums a long per located
    // key, looked up against the map collected from the durations.
    double totalWeight =
        locatedErrors.entrySet().stream()
            .map(new MappingFunction((byte) 3))
            .mapToLong(new DurationLongMapper())
            .sum();
    KeyWeightFunction keyWeight = new KeyWeightFunction();
    keyWeight.issuedErrors = lastIssuedErrors;
    double totalWeightPending =
        locatedErrors.keySet().stream()
            .mapToLong(keyWeight)
            .sum();

    ParagraphDurations defaultInstance = ParagraphDurations.DEFAULT_INSTANCE;
    MessageBuilder6 fullyPlacedSchedule = new ParagraphDurationsBuilder(defaultInstance);
    // fullMatch is true only without truncation and when there are as many located errors as
    // durations, e.g. 3 errors for 3 durations.
    boolean isFullMatch = !truncateTimeout && (locatedErrors.size() == durations.size());
    fullyPlacedSchedule.ensureMutable();
    ParagraphDurations paragraphDurations2 = (ParagraphDurations) fullyPlacedSchedule.message;
    paragraphDurations2.fullMatch = isFullMatch;
    ItemResolver resolver = new ItemResolver();
    resolver.errors = locatedErrors;
    resolver.durations = durations;
    resolver.pendingWeight = totalWeightPending;
    resolver.totalWeight = totalWeight;
    // Indexes 0 to size minus one are resolved in order, so entry i of the schedule lines up with
    // duration i.
    Iterable placed = (Iterable) IntStream.range(0, durations.size())
            .mapToObj(resolver)
            .collect(CollectorFactory.TO_LIST);
    fullyPlacedSchedule.ensureMutable();
    ParagraphDurations paragraphDurations3 = (ParagraphDurations) fullyPlacedSchedule.message;
    ItemList4 protobufList3 = paragraphDurations3.durations;
    if (!((MutabilityChecker) protobufList3).mutable) {
      protobufList3 = protobufList3.subListFrom(protobufList3.size() << 1);
      paragraphDurations3.durations = protobufList3;
    }
    MessageBuilder6.addAll(placed, protobufList3);
    ParagraphDurations paragraphPlacedSchedule = (ParagraphDurations) fullyPlacedSchedule.build();
    // An empty schedule is skipped, which keeps the last-index lookup below from reading index -1.
    if (truncateTimeout && (paragraphPlacedSchedule.durations.size() != 0)) {
      Duration totalPlaced;
      Stream<Duration> d = paragraphPlacedSchedule.durations.stream()
              .map(new MappingFunction((byte) 2));

      DurationSum sum = new DurationSum();
      totalPlaced = (Duration) d.reduce(Duration.ZERO, sum);
      // E.g. entries of 20 s, 30 s and 10 s total 60 s, under 90 s, so the last becomes 90 minus
      // 50, or 40 s, and the total is exactly 90 s; a total of 90 s or more is returned unchanged.
      if (totalPlaced.compareTo(TIMEOUT) < 0) {
        Duration duration = DurationConverter.toJavaDuration((LongIntMessage)
                paragraphPlacedSchedule.durations.get(paragraphPlacedSchedule.durations.size() - 1));
        Duration totalPlacedWithoutLast = totalPlaced.minus(duration);
        // The built schedule is copied into a new builder via toBuilder, so the changed last entry
        // goes into a new message that replaces the returned one.
        MessageBuilder6 paragraphPlacedScheduleWithLastAlteredBuilder =
                ((ParagraphDurationsBuilder) paragraphPlacedSchedule.toBuilder());
        int index = paragraphPlacedSchedule.durations.size() - 1;

        LongIntMessage paragraphPlacedScheduleWithLastAltered = DurationConverter.toProtoDuration(TIMEOUT.minus(totalPlacedWithoutLast));
        paragraphPlacedScheduleWithLastAlteredBuilder.ensureMutable();
        ParagraphDurations paragraphDurations4 =
            (ParagraphDurations) paragraphPlacedScheduleWithLastAlteredBuilder.message;
        ItemList4 protobufList4 = paragraphDurations4.durations;
        if (!((MutabilityChecker) protobufList4).mutable) {
          protobufList4 = protobufList4.subListFrom(protobufList4.size() << 1);
          paragraphDurations4.durations = protobufList4;
        }
        protobufList4.set(index, paragraphPlacedScheduleWithLastAltered);
        paragraphPlacedSchedule =
            (ParagraphDurations) paragraphPlacedScheduleWithLastAlteredBuilder.build();
      }
    }
    return paragraphPlacedSchedule;
  }
}
