/*
 * Holds the data for a main page as plain JavaBean fields: a code string and several sections,
 * each a small wrapper around one list of AnchorInfo, or of AdvertiseInfo for the ads section. The
 * Tag section nests six further wrappers, one per category, each again holding a single AnchorInfo
 * list. Nothing is built or checked here; callers fill the object through the setters and read it
 * back through the getters, and every field stays null until its setter runs. All wrapper types
 * implement Serializable so the whole tree can be serialized along with the outer object.
 */
package com.bravevex.live.bean;

import java.io.Serializable;
import java.util.List;

public class MainPageResult implements Serializable{
    /**
     * Pinned to 1L so the stream identity of the outer class does not shift when fields are added
     * or removed compatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String with no parsing or validation, so any value, including null, is stored
     * exactly as given.
     */
    private String code;     // 返回码
    private Wind wind;
    private Recommend recommend;        //推荐
    private New new1;
    private Hot hot;
    private Tag tag;
    /**
     * Unlike every other section, this one carries AdvertiseInfo items rather than AnchorInfo.
     */
    private Ads ads;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made to the wrapper's list are seen by every
     * holder of this result.
     */
    public Wind getWind() {
        return wind;
    }
    public void setWind(Wind wind) {
        this.wind = wind;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    public New getNew1() {
        return new1;
    }

    public void setNew1(New new1) {
        this.new1 = new1;
    }

    public Hot getHot() {
        return hot;
    }

    public void setHot(Hot hot) {
        this.hot = hot;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    /**
     * Package-private, like each nested type here, so code outside com.bravevex.live.bean can call
     * getWind but cannot name Wind as a type. The list field has no access modifier and is
     * reachable directly from the same package as well as through the getter.
     */
    static class Wind implements Serializable {
        /**
         * List does not itself extend Serializable, so the concrete list and each element in it
         * must be serializable for a populated result to serialize; a null list serializes as
         * null.
         */
        List<AnchorInfo> windLists;

        public List<AnchorInfo> getWindLists() {
            return windLists;
        }

        public void setWindLists(List<AnchorInfo> windLists) {
            this.windLists = windLists;
        }
    }

    static class Recommend implements Serializable {
        List<AnchorInfo> recommendLists;

        public List<AnchorInfo> getRecommendLists() {
            return recommendLists;
        }

        public void setRecommendLists(List<AnchorInfo> recommendLists) {
            this.recommendLists = recommendLists;
        }
    }

    static class New implements Serializable {
        List<AnchorInfo> newLists;

        public List<AnchorInfo> getNewLists() {
            return newLists;
        }

        public void setNewLists(List<AnchorInfo> newLists) {
            this.newLists = newLists;
        }
    }

    static class Hot implements Serializable {
        List<AnchorInfo> hotLists;

        public List<AnchorInfo> getHotLists() {
            return hotLists;
        }

        public void setHotLists(List<AnchorInfo> hotLists) {
            this.hotLists = hotLists;
        }
    }

    /**
     * The elements here are AdvertiseInfo, which must also be serializable whenever a result with
     * a filled ads list is serialized.
     */
    static class Ads implements Serializable {
        List<AdvertiseInfo> adsLists;

        public List<AdvertiseInfo> getAdsLists() {
            return adsLists;
        }

        public void setAdsLists(List<AdvertiseInfo> adsLists) {
            this.adsLists = adsLists;
        }
    }

    /**
     * Groups six category wrappers; unlike the section wrappers, its fields are private and
     * reachable only through the accessors below.
     */
    static class Tag implements Serializable {
        private NvShen nvShen;
        private HaoShengYin haoShengYin;
        private MengMeiZi mengMeiZi;
        private JingBao jingBao;
        private ReHuo reHuo;
        private GaoXiao gaoXiao;

        public MengMeiZi getMengMeiZi() {
            return mengMeiZi;
        }

        public void setMengMeiZi(MengMeiZi mengMeiZi) {
            this.mengMeiZi = mengMeiZi;
        }

        public JingBao getJingBao() {
            return jingBao;
        }

        public void setJingBao(JingBao jingBao) {
            this.jingBao = jingBao;
        }

        public ReHuo getReHuo() {
            return reHuo;
        }

        public void setReHuo(ReHuo reHuo) {
            this.reHuo = reHuo;
        }

        public GaoXiao getGaoXiao() {
            return gaoXiao;
        }

        public void setGaoXiao(GaoXiao gaoXiao) {
            this.gaoXiao = gaoXiao;
        }

        public HaoShengYin getHaoShengYin() {
            return haoShengYin;
        }

        public void setHaoShengYin(HaoShengYin haoShengYin) {
            this.haoShengYin = haoShengYin;
        }

        public NvShen getNvShen() {
            return nvShen;
        }

        public void setNvShen(NvShen nvShen) {
            this.nvShen = nvShen;
        }

        /**
         * Same shape as each of its sibling category wrappers: one package-visible list field with
         * a getter and setter that pass the reference through unchanged, without copying.
         */
        static class MengMeiZi implements Serializable {
            List<AnchorInfo> mengMeiZiList;

            public List<AnchorInfo> getMengMeiZiList() {
                return mengMeiZiList;
            }

            public void setMengMeiZiList(List<AnchorInfo> mengMeiZiList) {
                this.mengMeiZiList = mengMeiZiList;
            }
        }

        static class JingBao implements Serializable {
            List<AnchorInfo> jingBaoList;

            public List<AnchorInfo> getJingBaoList() {
                return jingBaoList;
            }

            public void setJingBaoList(List<AnchorInfo> jingBaoList) {
                this.jingBaoList = jingBaoList;
            }
        }

        static class ReHuo implements Serializable {
            List<AnchorInfo> reHuoList;

            public List<AnchorInfo> getReHuoList() {
                return reHuoList;
            }

            public void setReHuoList(List<AnchorInfo> reHuoList) {
                this.reHuoList = reHuoList;
            }
        }

        static class GaoXiao implements Serializable {
            List<AnchorInfo> gaoXiaoList;

            public List<AnchorInfo> getGaoXiaoList() {
                return gaoXiaoList;
            }

            public void setGaoXiaoList(List<AnchorInfo> gaoXiaoList) {
                this.gaoXiaoList = gaoXiaoList;
            }
        }

        static class HaoShengYin implements Serializable {
            List<AnchorInfo> haoShengYinList;

            public List<AnchorInfo> getHaoShengYinList() {
                return haoShengYinList;
            }

            public void setHaoShengYinList(List<AnchorInfo> haoShengYinList) {
                this.haoShengYinList = haoShengYinList;
            }
        }

        /**
         * Like its siblings, the list stays null until setNvShenList runs, so a reader should
         * check both the wrapper from getNvShen and the list for null.
         */
        static class NvShen implements Serializable {
            List<AnchorInfo> nvShenList;

            public List<AnchorInfo> getNvShenList() {
                return nvShenList;
            }

            public void setNvShenList(List<AnchorInfo> nvShenList) {
                this.nvShenList = nvShenList;
            }
        }
    }

}
