package astro.calendar;
import astro.common.CalendarFrequency;
import astro.common.Weekday;

import com.google.c.ab;
import com.google.c.ak;
import com.google.c.v;
import java.util.Collections;
import java.util.List;

/**
 * Event is final and keeps one shared DEFAULT_INSTANCE, built when the class loads. Only the
 * nested RecurrenceRule and its Builder are shown here.
 */
public final class Event extends v<Event, Event.Builder> implements EventOrBuilder {
  private static final Event DEFAULT_INSTANCE = new Event();

  public static final class RecurrenceRule extends v<RecurrenceRule, RecurrenceRule.Builder>
      implements RecurrenceRuleOrBuilder {
    /**
     * The Builder constructor hands this instance to its superclass, so every new builder starts
     * from this default. Initialize it before any Builder is created.
     */
    private static final RecurrenceRule DEFAULT_INSTANCE = new RecurrenceRule();

    /**
     * Every mutator below calls copyOnWrite() before it changes this.instance, and every getter
     * reads this.instance directly. A new setter must keep that order: copyOnWrite() first, then
     * the change.
     */
    public static final class Builder extends v.a_2<RecurrenceRule, Builder> implements RecurrenceRuleOrBuilder {
        /**
         * The constructor is private, so builders can only be obtained through code in this class
         * or its superclass.
         */
        private Builder() {
            super(RecurrenceRule.DEFAULT_INSTANCE);
        }

        @Override
        public EndCase getEndCase() {
            // The end of a recurrence is one of two alternatives: a count (getRecurrenceCount) or
            // a date (getEndDate). The EndCase returned here reports which one applies, or
            // END_NOT_SET.
            return ((RecurrenceRule) this.instance).getEndCase();
        }

        /**
         * This clears the end as a whole. clearRecurrenceCount and clearEndDate each target just
         * one alternative.
         */
        public Builder clearEnd() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearEnd();
            return this;
        }

        @Override
        public int getFrequencyValue() {
            return ((RecurrenceRule) this.instance).getFrequencyValue();
        }

        /**
         * The frequency can be set either as a raw int or as a CalendarFrequency through
         * setFrequency. Both forms write to the same instance.
         */
        public Builder setFrequencyValue(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setFrequencyValue(value);
            return this;
        }

        @Override
        public CalendarFrequency getFrequency() {
            return ((RecurrenceRule) this.instance).getFrequency();
        }

        public Builder setFrequency(CalendarFrequency value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setFrequency(value);
            return this;
        }

        public Builder clearFrequency() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearFrequency();
            return this;
        }

        @Override
        public int getInterval() {
            return ((RecurrenceRule) this.instance).getInterval();
        }

        public Builder setInterval(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setInterval(value);
            return this;
        }

        public Builder clearInterval() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearInterval();
            return this;
        }

        @Override
        public int getRecurrenceCount() {
            return ((RecurrenceRule) this.instance).getRecurrenceCount();
        }

        public Builder setRecurrenceCount(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setRecurrenceCount(value);
            return this;
        }

        public Builder clearRecurrenceCount() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearRecurrenceCount();
            return this;
        }

        @Override
        public Time getEndDate() {
            return ((RecurrenceRule) this.instance).getEndDate();
        }

        public Builder setEndDate(Time value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setEndDate(value);
            return this;
        }

        /**
         * This overload takes a Time.Builder instead of a built Time. The conversion happens
         * inside RecurrenceRule.setEndDate.
         */
        public Builder setEndDate(Time.Builder builderForValue) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setEndDate(builderForValue);
            return this;
        }

        /**
         * mergeEndDate combines the value with any existing end date, whereas setEndDate replaces
         * it.
         */
        public Builder mergeEndDate(Time value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).mergeEndDate(value);
            return this;
        }

        public Builder clearEndDate() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearEndDate();
            return this;
        }

        @Override
        public List<ByDay> getDayOfWeekList() {
            // The returned list is a read-only view, so callers cannot change the rule through it.
            // Changes must go through the add, set and remove methods so that copyOnWrite() runs
            // first.
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfWeekList());
        }

        @Override
        public int getDayOfWeekCount() {
            return ((RecurrenceRule) this.instance).getDayOfWeekCount();
        }

        @Override
        public ByDay getDayOfWeek(int index) {
            return ((RecurrenceRule) this.instance).getDayOfWeek(index);
        }

        /**
         * setDayOfWeek replaces the entry at an existing index. addDayOfWeek(int, ...) inserts at
         * that index instead.
         */
        public Builder setDayOfWeek(int index, ByDay value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setDayOfWeek(index, value);
            return this;
        }

        public Builder setDayOfWeek(int index, ByDay.Builder builderForValue) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setDayOfWeek(index, builderForValue);
            return this;
        }

        public Builder addDayOfWeek(ByDay value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfWeek(value);
            return this;
        }

        public Builder addDayOfWeek(int index, ByDay value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfWeek(index, value);
            return this;
        }

        public Builder addDayOfWeek(ByDay.Builder builderForValue) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfWeek(builderForValue);
            return this;
        }

        public Builder addDayOfWeek(int index, ByDay.Builder builderForValue) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfWeek(index, builderForValue);
            return this;
        }

        /**
         * addAllDayOfWeek appends the whole Iterable in one copyOnWrite() call rather than one
         * call per element.
         */
        public Builder addAllDayOfWeek(Iterable<? extends ByDay> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllDayOfWeek(values);
            return this;
        }

        public Builder clearDayOfWeek() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearDayOfWeek();
            return this;
        }

        /**
         * Only the ByDay list has a remove-by-index method. The integer lists (day of month, day
         * of year, week of year, month of year, set position) can only be set, appended to, or
         * cleared.
         */
        public Builder removeDayOfWeek(int index) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).removeDayOfWeek(index);
            return this;
        }

        @Override
        public List<Integer> getDayOfMonthList() {
            // This is the same read-only wrapping as the day-of-week list, applied to a list of
            // boxed Integers. getDayOfMonth(int) returns a plain int.
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfMonthList());
        }

        @Override
        public int getDayOfMonthCount() {
            return ((RecurrenceRule) this.instance).getDayOfMonthCount();
        }

        @Override
        public int getDayOfMonth(int index) {
            return ((RecurrenceRule) this.instance).getDayOfMonth(index);
        }

        public Builder setDayOfMonth(int index, int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setDayOfMonth(index, value);
            return this;
        }

        public Builder addDayOfMonth(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfMonth(value);
            return this;
        }

        public Builder addAllDayOfMonth(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllDayOfMonth(values);
            return this;
        }

        public Builder clearDayOfMonth() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearDayOfMonth();
            return this;
        }

        @Override
        public List<Integer> getDayOfYearList() {
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfYearList());
        }

        @Override
        public int getDayOfYearCount() {
            return ((RecurrenceRule) this.instance).getDayOfYearCount();
        }

        @Override
        public int getDayOfYear(int index) {
            return ((RecurrenceRule) this.instance).getDayOfYear(index);
        }

        public Builder setDayOfYear(int index, int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setDayOfYear(index, value);
            return this;
        }

        public Builder addDayOfYear(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addDayOfYear(value);
            return this;
        }

        public Builder addAllDayOfYear(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllDayOfYear(values);
            return this;
        }

        public Builder clearDayOfYear() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearDayOfYear();
            return this;
        }

        @Override
        public List<Integer> getWeekOfYearList() {
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getWeekOfYearList());
        }

        @Override
        public int getWeekOfYearCount() {
            return ((RecurrenceRule) this.instance).getWeekOfYearCount();
        }

        @Override
        public int getWeekOfYear(int index) {
            return ((RecurrenceRule) this.instance).getWeekOfYear(index);
        }

        public Builder setWeekOfYear(int index, int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setWeekOfYear(index, value);
            return this;
        }

        public Builder addWeekOfYear(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addWeekOfYear(value);
            return this;
        }

        public Builder addAllWeekOfYear(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllWeekOfYear(values);
            return this;
        }

        public Builder clearWeekOfYear() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearWeekOfYear();
            return this;
        }

        @Override
        public List<Integer> getMonthOfYearList() {
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getMonthOfYearList());
        }

        @Override
        public int getMonthOfYearCount() {
            return ((RecurrenceRule) this.instance).getMonthOfYearCount();
        }

        @Override
        public int getMonthOfYear(int index) {
            return ((RecurrenceRule) this.instance).getMonthOfYear(index);
        }

        public Builder setMonthOfYear(int index, int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setMonthOfYear(index, value);
            return this;
        }

        public Builder addMonthOfYear(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addMonthOfYear(value);
            return this;
        }

        public Builder addAllMonthOfYear(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllMonthOfYear(values);
            return this;
        }

        public Builder clearMonthOfYear() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearMonthOfYear();
            return this;
        }

        @Override
        public List<Integer> getSetPositionList() {
            return Collections.unmodifiableList(((RecurrenceRule) this.instance).getSetPositionList());
        }

        @Override
        public int getSetPositionCount() {
            return ((RecurrenceRule) this.instance).getSetPositionCount();
        }

        @Override
        public int getSetPosition(int index) {
            return ((RecurrenceRule) this.instance).getSetPosition(index);
        }

        /**
         * Set positions are kept as a plain int list, with the same set, add, addAll and clear
         * methods as the other integer lists.
         */
        public Builder setSetPosition(int index, int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setSetPosition(index, value);
            return this;
        }

        public Builder addSetPosition(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addSetPosition(value);
            return this;
        }

        public Builder addAllSetPosition(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).addAllSetPosition(values);
            return this;
        }

        public Builder clearSetPosition() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearSetPosition();
            return this;
        }

        @Override
        public int getFirstDayOfWeekValue() {
            return ((RecurrenceRule) this.instance).getFirstDayOfWeekValue();
        }

        /**
         * As with frequency, the first day of the week has a raw int setter and a Weekday setter,
         * setFirstDayOfWeek.
         */
        public Builder setFirstDayOfWeekValue(int value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setFirstDayOfWeekValue(value);
            return this;
        }

        @Override
        public Weekday getFirstDayOfWeek() {
            return ((RecurrenceRule) this.instance).getFirstDayOfWeek();
        }

        public Builder setFirstDayOfWeek(Weekday value) {
            copyOnWrite();
            ((RecurrenceRule) this.instance).setFirstDayOfWeek(value);
            return this;
        }

        public Builder clearFirstDayOfWeek() {
            copyOnWrite();
            ((RecurrenceRule) this.instance).clearFirstDayOfWeek();
            return this;
        }
    }

    /**
     * Each EndCase constant carries its own number. The declaration order does not match the
     * numbers: END_NOT_SET is declared last but is 0.
     */
    public enum EndCase implements ab.c_2 {
        RECURRENCE_COUNT(3),
        END_DATE(4),
        END_NOT_SET(0);
        
        private final int value;

        private EndCase(int value) {
            this.value = value;
        }

        /**
         * This valueOf(int) gives the same result as forNumber. It is separate from the
         * valueOf(String) that the language generates for every enum.
         */
        @Deprecated
        public static EndCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber knows only 0, 3 and 4, and returns null for any other int, for example 1 or 5.
         * Callers must handle null rather than expect an exception.
         */
        public static EndCase forNumber(int value) {
            switch (value) {
                case 0:
                    return END_NOT_SET;
                case 3:
                    return RECURRENCE_COUNT;
                case 4:
                    return END_DATE;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }
  }

    /**
     * RecurrenceRule and its Builder both implement this interface, so code that only reads a rule
     * can accept either one.
     */
    public interface RecurrenceRuleOrBuilder extends ak {
        int getDayOfMonth(int i);

        int getDayOfMonthCount();

        List<Integer> getDayOfMonthList();

        ByDay getDayOfWeek(int i);

        int getDayOfWeekCount();

        List<ByDay> getDayOfWeekList();

        int getDayOfYear(int i);

        int getDayOfYearCount();

        List<Integer> getDayOfYearList();

        /**
         * EndCase is the only accessor that reports which end alternative is present. The two end
         * getters return values even when their alternative is not the one set.
         */
        RecurrenceRule.EndCase getEndCase();

        Time getEndDate();

        Weekday getFirstDayOfWeek();

        int getFirstDayOfWeekValue();

        CalendarFrequency getFrequency();

        int getFrequencyValue();

        int getInterval();

        int getMonthOfYear(int i);

        int getMonthOfYearCount();

        List<Integer> getMonthOfYearList();

        int getRecurrenceCount();

        int getSetPosition(int i);

        int getSetPositionCount();

        List<Integer> getSetPositionList();

        int getWeekOfYear(int i);

        int getWeekOfYearCount();

        List<Integer> getWeekOfYearList();
    }
}
