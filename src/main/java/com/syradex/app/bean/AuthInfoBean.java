/*
 * Wraps a result of three sub-beans (company, individual and personal), each holding a step1 and a
 * step2 object, and makes the whole tree Parcelable so it can be written into a Parcel and
 * rebuilt. Each level writes its children with writeParcelable and reads them back in the same
 * order in its protected Parcel constructor. It uses each child class's loader to find the CREATOR
 * named in the parcel. A null child is written as a null marker and comes back as null, so every
 * level may be partly empty after a round trip.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthInfoBean implements Parcelable {
    private ResultBean result;

    /**
     * Public no-arg constructor for building the bean in code. The protected Parcel constructor
     * below is the one CREATOR calls.
     */
    public AuthInfoBean() {
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only result. If it is null, writeParcelable stores a null marker and the reader
        // gets null back.
        dest.writeParcelable(this.result, flags);
    }

    protected AuthInfoBean(Parcel in) {
        // Must read exactly what writeToParcel wrote. The ResultBean class loader lets the parcel
        // resolve ResultBean.CREATOR from the class name stored with the object.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract needs this public static field named CREATOR to rebuild the bean
     * from a parcel; without it, unmarshalling fails at runtime. newArray supplies typed arrays of
     * the given size.
     */
    public static final Creator<AuthInfoBean> CREATOR = new Creator<AuthInfoBean>() {
        @Override
        public AuthInfoBean createFromParcel(Parcel source) {
            return new AuthInfoBean(source);
        }

        @Override
        public AuthInfoBean[] newArray(int size) {
            return new AuthInfoBean[size];
        }
    };

    /**
     * ResultBean holds three independent sub-beans. Any of them may be null and is then written
     * and read back as null.
     */
    public static class ResultBean implements Parcelable {
        private CompanyBean company;
        private IndividualBean individual;
        private PersonalBean personal;

        public ResultBean() {
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public IndividualBean getIndividual() {
            return individual;
        }

        public void setIndividual(IndividualBean individual) {
            this.individual = individual;
        }

        public PersonalBean getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalBean personal) {
            this.personal = personal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These writes fix the wire order as company, individual, personal. The constructor
            // below reads in that order, so adding or reordering a field means changing both
            // together; otherwise each later field would be read from the wrong bytes.
            dest.writeParcelable(this.company, flags);
            dest.writeParcelable(this.individual, flags);
            dest.writeParcelable(this.personal, flags);
        }

        protected ResultBean(Parcel in) {
            this.company = in.readParcelable(CompanyBean.class.getClassLoader());
            this.individual = in.readParcelable(IndividualBean.class.getClassLoader());
            this.personal = in.readParcelable(PersonalBean.class.getClassLoader());
        }

        /**
         * Found by readParcelable in AuthInfoBean's constructor through the ResultBean class
         * loader and the class name that writeParcelable stored.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * CompanyBean, IndividualBean and PersonalBean share one shape: a step1 of type
         * QiyeStep1Bean and a step2 of type QiyeStep2Bean. Because writeParcelable takes a
         * Parcelable, both of those types must implement Parcelable for this code to compile.
         */
        public static class CompanyBean implements Parcelable {
            private QiyeStep1Bean step1;
            private QiyeStep2Bean step2;

            public CompanyBean() {
            }

            public QiyeStep1Bean getStep1() {
                return step1;
            }

            public void setStep1(QiyeStep1Bean step1) {
                this.step1 = step1;
            }

            public QiyeStep2Bean getStep2() {
                return step2;
            }

            public void setStep2(QiyeStep2Bean step2) {
                this.step2 = step2;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // step1 goes first and step2 second, and the Parcel constructor reads them back in
                // that order.
                dest.writeParcelable(this.step1, flags);
                dest.writeParcelable(this.step2, flags);
            }

            /**
             * Example: a CompanyBean with step1 set and step2 null writes step1's class name and
             * data, then a null marker. Reading yields a rebuilt step1 and a null step2.
             */
            protected CompanyBean(Parcel in) {
                this.step1 = in.readParcelable(QiyeStep1Bean.class.getClassLoader());
                this.step2 = in.readParcelable(QiyeStep2Bean.class.getClassLoader());
            }

            public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
                @Override
                public CompanyBean createFromParcel(Parcel source) {
                    return new CompanyBean(source);
                }

                @Override
                public CompanyBean[] newArray(int size) {
                    return new CompanyBean[size];
                }
            };
        }

        /**
         * Same layout as CompanyBean but a type of its own. writeParcelable records
         * IndividualBean's class name, so readParcelable restores an IndividualBean, never a
         * CompanyBean, even though the fields match.
         */
        public static class IndividualBean implements Parcelable {
            private QiyeStep1Bean step1;
            private QiyeStep2Bean step2;

            public IndividualBean() {
            }

            public QiyeStep1Bean getStep1() {
                return step1;
            }

            public void setStep1(QiyeStep1Bean step1) {
                this.step1 = step1;
            }

            public QiyeStep2Bean getStep2() {
                return step2;
            }

            public void setStep2(QiyeStep2Bean step2) {
                this.step2 = step2;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.step1, flags);
                dest.writeParcelable(this.step2, flags);
            }

            protected IndividualBean(Parcel in) {
                this.step1 = in.readParcelable(QiyeStep1Bean.class.getClassLoader());
                this.step2 = in.readParcelable(QiyeStep2Bean.class.getClassLoader());
            }

            public static final Creator<IndividualBean> CREATOR = new Creator<IndividualBean>() {
                @Override
                public IndividualBean createFromParcel(Parcel source) {
                    return new IndividualBean(source);
                }

                @Override
                public IndividualBean[] newArray(int size) {
                    return new IndividualBean[size];
                }
            };
        }

        /**
         * Same two-field layout again, parceled in the same step1-then-step2 order. Its own
         * CREATOR keeps a parceled PersonalBean from coming back as one of the sibling types.
         */
        public static class PersonalBean implements Parcelable {
            private QiyeStep1Bean step1;
            private QiyeStep2Bean step2;

            public PersonalBean() {
            }

            public QiyeStep1Bean getStep1() {
                return step1;
            }

            public void setStep1(QiyeStep1Bean step1) {
                this.step1 = step1;
            }

            public QiyeStep2Bean getStep2() {
                return step2;
            }

            public void setStep2(QiyeStep2Bean step2) {
                this.step2 = step2;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.step1, flags);
                dest.writeParcelable(this.step2, flags);
            }

            protected PersonalBean(Parcel in) {
                this.step1 = in.readParcelable(QiyeStep1Bean.class.getClassLoader());
                this.step2 = in.readParcelable(QiyeStep2Bean.class.getClassLoader());
            }

            public static final Creator<PersonalBean> CREATOR = new Creator<PersonalBean>() {
                @Override
                public PersonalBean createFromParcel(Parcel source) {
                    return new PersonalBean(source);
                }

                @Override
                public PersonalBean[] newArray(int size) {
                    return new PersonalBean[size];
                }
            };
        }
    }
}
