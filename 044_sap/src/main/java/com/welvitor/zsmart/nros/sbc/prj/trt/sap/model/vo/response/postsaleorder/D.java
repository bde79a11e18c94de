/*
 * Holds the header values of one sales order as a mutable bean. Each private field has a public
 * setter that stores the given value or reference as is, and a getter that returns it, with no
 * validation, parsing, copying or checks between fields. Dates, amounts, codes and statuses are
 * all kept as Strings, and CompleteDeliveryIsDefined is the only primitive. The last five fields
 * point to nested wrapper objects, and the first points to a __metadata object. No call order is
 * required: a field that is never set keeps its Java default.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder;

/**
 * A new instance has every String and nested reference null and the boolean false. There is no
 * required constructor argument, so a D with only some fields filled is still a legal object, and
 * readers must expect null from any getter.
 */
public class D {
    /**
     * The field has the same name as its type. In the declaration the first __metadata is read as
     * the type and the second as the field name; inside the class, a bare __metadata used as an
     * expression means the field.
     */
    private __metadata __metadata;

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the field. Without it the parameter would be assigned to itself and the field would stay
     * null. Every setter in this class relies on the same pattern.
     */
    public void set__metadata(__metadata __metadata) {
        this.__metadata = __metadata;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this D and by anyone else holding it.
     */
    public __metadata get__metadata() {
        return __metadata;
    }

    /**
     * Kept as a raw String with no trimming or format check, so null and an empty string are both
     * accepted and stay distinct when read back.
     */
    private String SalesOrder;

    public void setSalesOrder(String SalesOrder) {
        this.SalesOrder = SalesOrder;
    }

    public String getSalesOrder() {
        return SalesOrder;
    }

    private String SalesOrderType;

    public void setSalesOrderType(String SalesOrderType) {
        this.SalesOrderType = SalesOrderType;
    }

    public String getSalesOrderType() {
        return SalesOrderType;
    }

    /**
     * SalesOrganization, DistributionChannel and OrganizationDivision are independent fields, and
     * the class does nothing to keep them consistent with each other.
     */
    private String SalesOrganization;

    public void setSalesOrganization(String SalesOrganization) {
        this.SalesOrganization = SalesOrganization;
    }

    public String getSalesOrganization() {
        return SalesOrganization;
    }

    private String DistributionChannel;

    public void setDistributionChannel(String DistributionChannel) {
        this.DistributionChannel = DistributionChannel;
    }

    public String getDistributionChannel() {
        return DistributionChannel;
    }

    private String OrganizationDivision;

    public void setOrganizationDivision(String OrganizationDivision) {
        this.OrganizationDivision = OrganizationDivision;
    }

    public String getOrganizationDivision() {
        return OrganizationDivision;
    }

    private String SalesGroup;

    public void setSalesGroup(String SalesGroup) {
        this.SalesGroup = SalesGroup;
    }

    public String getSalesGroup() {
        return SalesGroup;
    }

    private String SalesOffice;

    public void setSalesOffice(String SalesOffice) {
        this.SalesOffice = SalesOffice;
    }

    public String getSalesOffice() {
        return SalesOffice;
    }

    private String SalesDistrict;

    public void setSalesDistrict(String SalesDistrict) {
        this.SalesDistrict = SalesDistrict;
    }

    public String getSalesDistrict() {
        return SalesDistrict;
    }

    private String SoldToParty;

    public void setSoldToParty(String SoldToParty) {
        this.SoldToParty = SoldToParty;
    }

    public String getSoldToParty() {
        return SoldToParty;
    }

    /**
     * The date is stored as whatever text was set and returned unchanged. Sorting or comparing two
     * orders by this value needs parsing by the caller, because nothing here interprets it.
     */
    private String CreationDate;

    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    private String CreatedByUser;

    public void setCreatedByUser(String CreatedByUser) {
        this.CreatedByUser = CreatedByUser;
    }

    public String getCreatedByUser() {
        return CreatedByUser;
    }

    private String LastChangeDate;

    public void setLastChangeDate(String LastChangeDate) {
        this.LastChangeDate = LastChangeDate;
    }

    public String getLastChangeDate() {
        return LastChangeDate;
    }

    /**
     * Setting LastChangeDateTime leaves LastChangeDate untouched and the reverse, so the two can
     * disagree if only one is updated.
     */
    private String LastChangeDateTime;

    public void setLastChangeDateTime(String LastChangeDateTime) {
        this.LastChangeDateTime = LastChangeDateTime;
    }

    public String getLastChangeDateTime() {
        return LastChangeDateTime;
    }

    private String PurchaseOrderByCustomer;

    public void setPurchaseOrderByCustomer(String PurchaseOrderByCustomer) {
        this.PurchaseOrderByCustomer = PurchaseOrderByCustomer;
    }

    public String getPurchaseOrderByCustomer() {
        return PurchaseOrderByCustomer;
    }

    private String CustomerPurchaseOrderType;

    public void setCustomerPurchaseOrderType(String CustomerPurchaseOrderType) {
        this.CustomerPurchaseOrderType = CustomerPurchaseOrderType;
    }

    public String getCustomerPurchaseOrderType() {
        return CustomerPurchaseOrderType;
    }

    /**
     * CustomerPurchaseOrderDate, SalesOrderDate, PricingDate and RequestedDeliveryDate are
     * separate strings with no ordering rule between them.
     */
    private String CustomerPurchaseOrderDate;

    public void setCustomerPurchaseOrderDate(String CustomerPurchaseOrderDate) {
        this.CustomerPurchaseOrderDate = CustomerPurchaseOrderDate;
    }

    public String getCustomerPurchaseOrderDate() {
        return CustomerPurchaseOrderDate;
    }

    private String SalesOrderDate;

    public void setSalesOrderDate(String SalesOrderDate) {
        this.SalesOrderDate = SalesOrderDate;
    }

    public String getSalesOrderDate() {
        return SalesOrderDate;
    }

    /**
     * The amount is a String, so no rounding or numeric conversion happens here. For example,
     * setting "100.50" reads back exactly as "100.50", keeping its scale. Arithmetic needs parsing
     * first, and nothing ties the amount to TransactionCurrency.
     */
    private String TotalNetAmount;

    public void setTotalNetAmount(String TotalNetAmount) {
        this.TotalNetAmount = TotalNetAmount;
    }

    public String getTotalNetAmount() {
        return TotalNetAmount;
    }

    /**
     * Stored independently of TotalNetAmount, so changing the currency does not convert or recheck
     * the amount.
     */
    private String TransactionCurrency;

    public void setTransactionCurrency(String TransactionCurrency) {
        this.TransactionCurrency = TransactionCurrency;
    }

    public String getTransactionCurrency() {
        return TransactionCurrency;
    }

    private String SDDocumentReason;

    public void setSDDocumentReason(String SDDocumentReason) {
        this.SDDocumentReason = SDDocumentReason;
    }

    public String getSDDocumentReason() {
        return SDDocumentReason;
    }

    private String PricingDate;

    public void setPricingDate(String PricingDate) {
        this.PricingDate = PricingDate;
    }

    public String getPricingDate() {
        return PricingDate;
    }

    private String RequestedDeliveryDate;

    public void setRequestedDeliveryDate(String RequestedDeliveryDate) {
        this.RequestedDeliveryDate = RequestedDeliveryDate;
    }

    public String getRequestedDeliveryDate() {
        return RequestedDeliveryDate;
    }

    private String ShippingCondition;

    public void setShippingCondition(String ShippingCondition) {
        this.ShippingCondition = ShippingCondition;
    }

    public String getShippingCondition() {
        return ShippingCondition;
    }

    /**
     * A primitive cannot hold null, so an unset value reads as false and cannot be told apart from
     * an explicit false.
     */
    private boolean CompleteDeliveryIsDefined;

    public void setCompleteDeliveryIsDefined(boolean CompleteDeliveryIsDefined) {
        this.CompleteDeliveryIsDefined = CompleteDeliveryIsDefined;
    }

    /**
     * The read method uses the get prefix instead of is. JavaBeans introspection accepts either
     * form for a boolean property.
     */
    public boolean getCompleteDeliveryIsDefined() {
        return CompleteDeliveryIsDefined;
    }

    private String ShippingType;

    public void setShippingType(String ShippingType) {
        this.ShippingType = ShippingType;
    }

    public String getShippingType() {
        return ShippingType;
    }

    private String HeaderBillingBlockReason;

    public void setHeaderBillingBlockReason(String HeaderBillingBlockReason) {
        this.HeaderBillingBlockReason = HeaderBillingBlockReason;
    }

    public String getHeaderBillingBlockReason() {
        return HeaderBillingBlockReason;
    }

    private String DeliveryBlockReason;

    public void setDeliveryBlockReason(String DeliveryBlockReason) {
        this.DeliveryBlockReason = DeliveryBlockReason;
    }

    public String getDeliveryBlockReason() {
        return DeliveryBlockReason;
    }

    /**
     * The five Incoterms fields are independent strings, and nothing requires one to be present
     * when another is.
     */
    private String IncotermsClassification;

    public void setIncotermsClassification(String IncotermsClassification) {
        this.IncotermsClassification = IncotermsClassification;
    }

    public String getIncotermsClassification() {
        return IncotermsClassification;
    }

    private String IncotermsTransferLocation;

    public void setIncotermsTransferLocation(String IncotermsTransferLocation) {
        this.IncotermsTransferLocation = IncotermsTransferLocation;
    }

    public String getIncotermsTransferLocation() {
        return IncotermsTransferLocation;
    }

    private String IncotermsLocation1;

    public void setIncotermsLocation1(String IncotermsLocation1) {
        this.IncotermsLocation1 = IncotermsLocation1;
    }

    public String getIncotermsLocation1() {
        return IncotermsLocation1;
    }

    private String IncotermsLocation2;

    public void setIncotermsLocation2(String IncotermsLocation2) {
        this.IncotermsLocation2 = IncotermsLocation2;
    }

    public String getIncotermsLocation2() {
        return IncotermsLocation2;
    }

    private String IncotermsVersion;

    public void setIncotermsVersion(String IncotermsVersion) {
        this.IncotermsVersion = IncotermsVersion;
    }

    public String getIncotermsVersion() {
        return IncotermsVersion;
    }

    private String CustomerPaymentTerms;

    public void setCustomerPaymentTerms(String CustomerPaymentTerms) {
        this.CustomerPaymentTerms = CustomerPaymentTerms;
    }

    public String getCustomerPaymentTerms() {
        return CustomerPaymentTerms;
    }

    private String PaymentMethod;

    public void setPaymentMethod(String PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    private String AssignmentReference;

    public void setAssignmentReference(String AssignmentReference) {
        this.AssignmentReference = AssignmentReference;
    }

    public String getAssignmentReference() {
        return AssignmentReference;
    }

    /**
     * ReferenceSDDocument and ReferenceSDDocumentCategory are set separately, and nothing ensures
     * that both are filled or both are empty.
     */
    private String ReferenceSDDocument;

    public void setReferenceSDDocument(String ReferenceSDDocument) {
        this.ReferenceSDDocument = ReferenceSDDocument;
    }

    public String getReferenceSDDocument() {
        return ReferenceSDDocument;
    }

    private String ReferenceSDDocumentCategory;

    public void setReferenceSDDocumentCategory(String ReferenceSDDocumentCategory) {
        this.ReferenceSDDocumentCategory = ReferenceSDDocumentCategory;
    }

    public String getReferenceSDDocumentCategory() {
        return ReferenceSDDocumentCategory;
    }

    private String CustomerTaxClassification1;

    public void setCustomerTaxClassification1(String CustomerTaxClassification1) {
        this.CustomerTaxClassification1 = CustomerTaxClassification1;
    }

    public String getCustomerTaxClassification1() {
        return CustomerTaxClassification1;
    }

    private String TaxDepartureCountry;

    public void setTaxDepartureCountry(String TaxDepartureCountry) {
        this.TaxDepartureCountry = TaxDepartureCountry;
    }

    public String getTaxDepartureCountry() {
        return TaxDepartureCountry;
    }

    private String VATRegistrationCountry;

    public void setVATRegistrationCountry(String VATRegistrationCountry) {
        this.VATRegistrationCountry = VATRegistrationCountry;
    }

    public String getVATRegistrationCountry() {
        return VATRegistrationCountry;
    }

    private String SalesOrderApprovalReason;

    public void setSalesOrderApprovalReason(String SalesOrderApprovalReason) {
        this.SalesOrderApprovalReason = SalesOrderApprovalReason;
    }

    public String getSalesOrderApprovalReason() {
        return SalesOrderApprovalReason;
    }

    /**
     * The status fields from here on are plain Strings with no enum or value check, so any text,
     * including null, is accepted and returned.
     */
    private String SalesDocApprovalStatus;

    public void setSalesDocApprovalStatus(String SalesDocApprovalStatus) {
        this.SalesDocApprovalStatus = SalesDocApprovalStatus;
    }

    public String getSalesDocApprovalStatus() {
        return SalesDocApprovalStatus;
    }

    private String OverallSDProcessStatus;

    public void setOverallSDProcessStatus(String OverallSDProcessStatus) {
        this.OverallSDProcessStatus = OverallSDProcessStatus;
    }

    public String getOverallSDProcessStatus() {
        return OverallSDProcessStatus;
    }

    private String TotalCreditCheckStatus;

    public void setTotalCreditCheckStatus(String TotalCreditCheckStatus) {
        this.TotalCreditCheckStatus = TotalCreditCheckStatus;
    }

    public String getTotalCreditCheckStatus() {
        return TotalCreditCheckStatus;
    }

    private String OverallTotalDeliveryStatus;

    public void setOverallTotalDeliveryStatus(String OverallTotalDeliveryStatus) {
        this.OverallTotalDeliveryStatus = OverallTotalDeliveryStatus;
    }

    public String getOverallTotalDeliveryStatus() {
        return OverallTotalDeliveryStatus;
    }

    private String OverallSDDocumentRejectionSts;

    public void setOverallSDDocumentRejectionSts(String OverallSDDocumentRejectionSts) {
        this.OverallSDDocumentRejectionSts = OverallSDDocumentRejectionSts;
    }

    public String getOverallSDDocumentRejectionSts() {
        return OverallSDDocumentRejectionSts;
    }

    /**
     * The field name differs from its type only in the case of the first letter, which Java allows
     * because it is case-sensitive. The accessors never create a To_Item, so it stays null until
     * set.
     */
    private To_Item to_Item;

    public void setTo_Item(To_Item to_Item) {
        this.to_Item = to_Item;
    }

    public To_Item getTo_Item() {
        return to_Item;
    }

    /**
     * To_Partner and the wrappers below it each hold a single __deferred reference. D keeps the
     * wrapper object itself, not a copy.
     */
    private To_Partner to_Partner;

    public void setTo_Partner(To_Partner to_Partner) {
        this.to_Partner = to_Partner;
    }

    public To_Partner getTo_Partner() {
        return to_Partner;
    }

    private To_PaymentPlanItemDetails to_PaymentPlanItemDetails;

    public void setTo_PaymentPlanItemDetails(To_PaymentPlanItemDetails to_PaymentPlanItemDetails) {
        this.to_PaymentPlanItemDetails = to_PaymentPlanItemDetails;
    }

    public To_PaymentPlanItemDetails getTo_PaymentPlanItemDetails() {
        return to_PaymentPlanItemDetails;
    }

    private To_PricingElement to_PricingElement;

    public void setTo_PricingElement(To_PricingElement to_PricingElement) {
        this.to_PricingElement = to_PricingElement;
    }

    public To_PricingElement getTo_PricingElement() {
        return to_PricingElement;
    }

    /**
     * Last of the nested wrappers. Like the others, it is shared by reference with whoever set it.
     */
    private To_Text to_Text;

    public void setTo_Text(To_Text to_Text) {
        this.to_Text = to_Text;
    }

    public To_Text getTo_Text() {
        return to_Text;
    }
}
