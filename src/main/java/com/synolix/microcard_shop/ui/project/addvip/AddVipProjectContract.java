/*
 * Defines the view callbacks and presenter requests for the add-member screens. View extends
 * BaseView with success and failure callbacks, several of which carry lists or response beans.
 * Presenter extends BasePresenter with requests keyed by shop id, discount id, phone, or a
 * new-member request.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.List;

public interface AddVipProjectContract {
	/**
	 * AddVipInfoActivity implements every method here but only acts on getVipPhoneSuccess,
	 * checkVipSuccess and getStoreIdSuccess.
	 */
	interface View extends BaseView {

		void getTagListSuccess(List<TagBean> data);

		void updateForItemSuccess(int data);

		void updateForItemFail(String msg);

		void addNewVipSuccess(int data);

		void addNewVipFail(String msg);

		void getVipPhoneSuccess(String data);

		void getAcctSuccess(VipDetailRespone data);

		void getAcctFail(String msg);

		void getDiscountListSuc(List<String> data);

		void getProjectSuccess(List<AddProjectRequest> projectRequests);

		void getProjectFail(String msg);

		void checkVipSuccess(VipCheckResponse response);

		/**
		 * Carries no message, so an implementation cannot tell why the check failed.
		 */
		void checkVipFail();

		/**
		 * AddVipInfoActivity matches entries by position to its optional rows.
		 */
		void getStoreIdSuccess(List<InformationResponse> data);

	}

	/**
	 * AddVipInfoActivity calls getStoreField and getVipPhone from this list.
	 */
	interface Presenter extends BasePresenter {

		void updateForItem(AddNewVipRequest req);

		void getAcct(long shopId);

		void addNewVip(AddNewVipRequest req);

		void getVipPhone();

		void getTagList(long shopId);

		void getDiscountList(long discountId);

		void getProject(String phone);

		void getStoreField(long shopId);
	}
}
