/*
 * Runnable that hands DataCenter.reportDevice to the thread started by startDeviceReport.
 */
package com.belvelia.bb.data;

class DeviceReportTask implements Runnable {
    final DataCenter center;

    DeviceReportTask(DataCenter center) {
        this.center = center;
    }

    @Override
    public void run() {
        center.reportDevice();
    }
}
