/*
 * Runnable that calls prepare on a LiteAdService, then records its own class name against that
 * service's owner through AdTaskTracker.
 */
package ad.mediation.bridge;

public final class ExposureReportTask
        implements Runnable {
    public final LiteAdService service;

    public final void run() {
        this.service.prepare();
        String str = ExposureReportTask.class.getName();
        AdTaskTracker.trackTask(this.service.owner, str);
    }

    public ExposureReportTask(LiteAdService paramLiteAdService) {
        this.service = paramLiteAdService;
    }
}
