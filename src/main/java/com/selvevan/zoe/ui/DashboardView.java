/*
 * Empty interface for the dashboard view.
 */
package com.selvevan.zoe.ui;

public interface DashboardView {
}
