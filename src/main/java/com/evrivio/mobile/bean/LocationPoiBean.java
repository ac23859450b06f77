/*
 * Holds a place's name and addr strings plus a nested Point of two doubles, x and y; point is null
 * until set, and a new Point's coordinates start at 0.0.
 */
package com.evrivio.mobile.bean;

public class LocationPoiBean {
    private String name;
    private String addr;
    private Point point;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public Point getPoint() {
        return point;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    /**
     * Coordinates are stored as given, with no range check or conversion.
     */
    public static class Point {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }

    }

}
