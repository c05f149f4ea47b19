package app.jobs;

/** A job that a posted task runs when its time comes. */
public interface ScheduledJob {
    void execute();
}
