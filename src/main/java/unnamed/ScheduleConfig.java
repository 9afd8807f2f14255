/*
 * Plain serializable beans describe a schedule as a three-level tree: a ScheduleConfig holds
 * ScheduleGroup entries, each group holds StyleDay entries, and each day holds StyleItem entries.
 * Setters store values as given, with no validation or copying, and getters return the same
 * references, so editing a fetched list changes the config itself. Only two methods compute
 * anything: getChannelId derives a number from sort and groupType, and getGroupTypeStr picks a
 * label by groupType.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class reaches into the nested lists, so every element type implements
 * Serializable. Each List assigned here must also be a serializable implementation, or writing the
 * object fails with NotSerializableException.
 */
public class ScheduleConfig implements Serializable {

    /**
     * Null until setGroupList is called, since nothing here initialises it to an empty list, so
     * readers must handle null.
     */
    private List<ScheduleGroup> groupList;

    private String jumpPath;

    private String pullBackMeans;

    public List<ScheduleGroup> getGroupList() {
        return groupList;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getPullBackMeans() {
        return pullBackMeans;
    }

    public void setGroupList(List<ScheduleGroup> groupList) {
        this.groupList = groupList;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public void setPullBackMeans(String pullBackMeans) {
        this.pullBackMeans = pullBackMeans;
    }

    /**
     * sort and groupType both feed getChannelId, so changing either through its setter also
     * changes the channel id.
     */
    public static class ScheduleGroup implements Serializable {
        private int groupType;

        private int startDay;

        private List<StyleDay> styleList;

        /**
         * 刷新的天数
         */
        private int flushedDay;

        private int timeDaySame;

        private int clickDaySame;

        private int sort;

        private String groupCode;

        /**
         * Recomputed on every call rather than stored. For example, sort 2 and groupType 3 give 2
         * * 3 + 5678 = 5684, and with either field left at its default 0 the result is 5678. The
         * arithmetic is plain int, so very large products wrap around silently.
         */
        public int getChannelId() {
            return sort * groupType + 5678;
        }

        public int getClickDaySame() {
            return clickDaySame;
        }

        public int getFlushedDay() {
            return flushedDay;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public int getGroupType() {
            return groupType;
        }

        /**
         * Decoded label for the group type: Day, DayAndPeriod, or any other type.
         */
        public String getGroupTypeStr() {
            // Day is tested before DayAndPeriod, and groupType is compared against the int each
            // GroupType constant reports, so any groupType matching neither reaches the last
            // decode call.
            return groupType == GroupType.Day.getType() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : groupType ==
                GroupType.DayAndPeriod.getType() ?
                StringDecoder2.decode(new byte[]{}, new byte[]{}) :
                StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public int getSort() {
            return sort;
        }

        public int getStartDay() {
            return startDay;
        }

        public List<StyleDay> getStyleList() {
            return styleList;
        }

        public int getTimeDaySame() {
            return timeDaySame;
        }

        public void setClickDaySame(int clickDaySame) {
            this.clickDaySame = clickDaySame;
        }

        public void setFlushedDay(int flushedDay) {
            this.flushedDay = flushedDay;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartDay(int startDay) {
            this.startDay = startDay;
        }

        public void setStyleList(List<StyleDay> styleList) {
            this.styleList = styleList;
        }

        public void setTimeDaySame(int timeDaySame) {
            this.timeDaySame = timeDaySame;
        }

        /**
         * dayNum is not checked against the group's startDay or flushedDay here, so any relation
         * between them is left to callers.
         */
        public static class StyleDay implements Serializable {

            private int dayNum;

            private String styleType;
            private List<StyleItem> styleList;

            public int getDayNum() {
                return dayNum;
            }

            public List<StyleItem> getStyleList() {
                return styleList;
            }

            public String getStyleType() {
                return styleType;
            }

            public void setDayNum(int dayNum) {
                this.dayNum = dayNum;
            }

            public void setStyleList(List<StyleItem> styleList) {
                this.styleList = styleList;
            }

            public void setStyleType(String styleType) {
                this.styleType = styleType;
            }

            /**
             * startTime and endTime stay raw strings, with no parsing or ordering check here. This
             * sort is separate from the group's sort field and does not affect getChannelId.
             */
            public static class StyleItem implements Serializable {
                private String endTime;

                private int sort;

                private String startTime;

                private String styleInfo;

                private String styleUrl;

                public String getEndTime() {
                    return endTime;
                }

                public int getSort() {
                    return sort;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getStyleInfo() {
                    return styleInfo;
                }

                public String getStyleUrl() {
                    return styleUrl;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setStyleInfo(String styleInfo) {
                    this.styleInfo = styleInfo;
                }

                public void setStyleUrl(String styleUrl) {
                    this.styleUrl = styleUrl;
                }
            }
        }
    }
}
