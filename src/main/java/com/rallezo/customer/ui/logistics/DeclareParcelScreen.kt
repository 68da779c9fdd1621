/*
 * Runs a parcel declaration as a four-step flow: a form, a review, an optional insurance offer and
 * a confirmation. DeclareParcelScreen holds the current step and every form value as local state.
 * The caller supplies loading, error and the created parcel. The step composables keep no data of
 * their own beyond small UI flags, and they report edits and actions back through lambdas. Numeric
 * fields stay raw strings until the review is confirmed; only then are they parsed and passed to
 * onDeclare. The caller must then provide createdParcel. A check during recomposition uses it to
 * move from Review to Insurance or Confirmed, and the insurance step advances itself once the
 * parcel shows a recorded decision.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.ParcelContentCategory
import com.rallezo.customer.network.ParcelDetail
import com.rallezo.customer.ui.logistics.components.LgInfoRow
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBlueDark
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary

/**
 * Picks the step screen from the local step value and wires each step's callbacks to local state
 * or to the caller. Moves between steps happen in three ways: user actions, the createdParcel
 * check below, and InsuranceOfferStep calling onDecided. All form values are held with remember
 * here, so going Back from Review to Form keeps what was typed.
 */
@Composable
fun DeclareParcelScreen(
    loading: Boolean,
    error: String?,
    createdParcel: ParcelDetail?,
    contentCategories: List<ParcelContentCategory>,
    onDeclare: (
        supplierName: String,
        externalTracking: String,
        weightKg: Double?,
        lengthCm: Double?,
        widthCm: Double?,
        heightCm: Double?,
        category: String?,
        contentsDescription: String?,
        declaredValueGbp: Double?,
    ) -> Unit,
    onInsuranceDecision: (parcelName: String, accept: Boolean) -> Unit,
    onViewShipment: (parcelName: String) -> Unit,
    onDeclareAnother: () -> Unit,
) {
    // Starts at Form on first composition. Because it is remembered at this call site, it only
    // resets when this composable leaves the composition or when "Declare Another" sets it back.
    var step by remember { mutableStateOf(DeclareStep.Form) }

    // Form input state
    var supplierName by remember { mutableStateOf("") }
    var externalTracking by remember { mutableStateOf("") }
    var weight by remember { mutableStateOf("") }
    var length by remember { mutableStateOf("") }
    var width by remember { mutableStateOf("") }
    var height by remember { mutableStateOf("") }
    // Stays null until a category is picked from the dropdown. Only its name field reaches
    // onDeclare, and its is_flagged and is_fragile values only drive hints on the form.
    var selectedCategory by remember { mutableStateOf<ParcelContentCategory?>(null) }
    var contentsDescription by remember { mutableStateOf("") }
    var declaredValue by remember { mutableStateOf("") }

    // Once the declared parcel is available, move on from the review step
    if (createdParcel != null && step == DeclareStep.Review) {
        // This assignment runs during composition and only while step is Review, so it fires once
        // per declaration and then stops matching. Example: insurance_offered 1,
        // insurance_accepted 0, liability_accepted 0 goes to Insurance. If insurance_offered is 0,
        // or either decision is already 1, it goes straight to Confirmed.
        step = if (createdParcel.insurance_offered == 1 && createdParcel.insurance_accepted == 0 && createdParcel.liability_accepted == 0) {
            DeclareStep.Insurance
        } else {
            DeclareStep.Confirmed
        }
    }

    // Insurance and Confirmed draw only when createdParcel is non-null. If the caller clears it
    // while one of those steps is showing, the screen shows nothing for that step.
    when (step) {
        DeclareStep.Form -> DeclareFormStep(
            supplierName = supplierName,
            onSupplierNameChange = { supplierName = it },
            externalTracking = externalTracking,
            onExternalTrackingChange = { externalTracking = it },
            weight = weight,
            onWeightChange = { weight = it },
            length = length,
            onLengthChange = { length = it },
            width = width,
            onWidthChange = { width = it },
            height = height,
            onHeightChange = { height = it },
            contentCategories = contentCategories,
            selectedCategory = selectedCategory,
            onCategorySelected = { selectedCategory = it },
            contentsDescription = contentsDescription,
            onContentsDescriptionChange = { contentsDescription = it },
            declaredValue = declaredValue,
            onDeclaredValueChange = { declaredValue = it },
            // An earlier parcel still held by the caller would skip Review, so it is let go first.
            onReview = {
                onDeclareAnother()
                step = DeclareStep.Review
            },
        )
        // onConfirm hands the raw supplier name and tracking text to onDeclare as typed, without
        // trimming. Blank numeric fields become null, the category becomes its name or null, and a
        // blank description becomes null. For example, weight "2.5" with empty dimensions gives
        // weightKg 2.5 and null for all three dimensions. The step does not change here; the
        // createdParcel check above moves it on.
        DeclareStep.Review -> DeclareReviewStep(
            supplierName = supplierName,
            externalTracking = externalTracking,
            weight = weight,
            length = length,
            width = width,
            height = height,
            selectedCategory = selectedCategory,
            declaredValue = declaredValue,
            loading = loading,
            error = error,
            onBack = { step = DeclareStep.Form },
            onConfirm = {
                onDeclare(
                    supplierName,
                    externalTracking,
                    weight.toDoubleOrNull(),
                    length.toDoubleOrNull(),
                    width.toDoubleOrNull(),
                    height.toDoubleOrNull(),
                    selectedCategory?.name,
                    contentsDescription.ifBlank { null },
                    declaredValue.toDoubleOrNull(),
                )
            },
        )
        // InsuranceOfferStep advances to Confirmed through onDecided once the caller returns a
        // parcel with a decision recorded. The parent's check only handles the Review step, so it
        // cannot do this move.
        DeclareStep.Insurance -> {
            if (createdParcel != null) {
                InsuranceOfferStep(
                    detail = createdParcel,
                    loading = loading,
                    onAccept = { onInsuranceDecision(createdParcel.name, true) },
                    onDecline = { onInsuranceDecision(createdParcel.name, false) },
                    onDecided = { step = DeclareStep.Confirmed },
                )
            }
        }
        // Declaring another clears all nine form values and returns to Form before telling the
        // caller. This means the next round starts empty and the caller can drop the old parcel.
        DeclareStep.Confirmed -> {
            if (createdParcel != null) {
                DeclareConfirmedStep(
                    detail = createdParcel,
                    onViewShipment = { onViewShipment(createdParcel.name) },
                    onDeclareAnother = {
                        supplierName = ""
                        externalTracking = ""
                        weight = ""
                        length = ""
                        width = ""
                        height = ""
                        selectedCategory = null
                        contentsDescription = ""
                        declaredValue = ""
                        step = DeclareStep.Form
                        onDeclareAnother()
                    },
                )
            }
        }
    }
}

/**
 * Renders the form with no data of its own: every value arrives as a parameter, and every edit
 * goes back through its matching on...Change lambda to the parent's state. The only local state is
 * whether the category menu is open.
 */
@Composable
private fun DeclareFormStep(
    supplierName: String,
    onSupplierNameChange: (String) -> Unit,
    externalTracking: String,
    onExternalTrackingChange: (String) -> Unit,
    weight: String,
    onWeightChange: (String) -> Unit,
    length: String,
    onLengthChange: (String) -> Unit,
    width: String,
    onWidthChange: (String) -> Unit,
    height: String,
    onHeightChange: (String) -> Unit,
    contentCategories: List<ParcelContentCategory>,
    selectedCategory: ParcelContentCategory?,
    onCategorySelected: (ParcelContentCategory) -> Unit,
    contentsDescription: String,
    onContentsDescriptionChange: (String) -> Unit,
    declaredValue: String,
    onDeclaredValueChange: (String) -> Unit,
    onReview: () -> Unit,
) {
    // Local to this step, so the menu closes whenever the form leaves the composition, for example
    // on the way to Review.
    var categoryExpanded by remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(16.dp)) {

        Text("Declare a Parcel", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Tell us what's coming to our Manchester hub - we'll track it every step of the way to Kenya.",
            style = MaterialTheme.typography.bodyMedium, color = LgTextSecondary,
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp))

        // --- FROM section ---
        Text("From", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        OutlinedTextField(
            value = supplierName,
            onValueChange = onSupplierNameChange,
            label = { Text("Supplier") },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        OutlinedTextField(
            value = externalTracking,
            onValueChange = onExternalTrackingChange,
            label = { Text("Their tracking number") },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        // --- TO section ---
        Text("To", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 20.dp))
        LgInfoRow(
            icon = Icons.Filled.Warehouse,
            label = "Destination",
            value = "Real-Time Logistics Hub",
            subValue = "Manchester, United Kingdom",
            modifier = Modifier.padding(top = 8.dp),
        )

        // --- PACKAGE DETAILS section ---
        Text("Package Details", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 20.dp))
        OutlinedTextField(
            value = weight,
            onValueChange = onWeightChange,
            label = { Text("Weight (kg)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            OutlinedTextField(
                value = length,
                onValueChange = onLengthChange,
                label = { Text("L (cm)") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = width,
                onValueChange = onWidthChange,
                label = { Text("W (cm)") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = height,
                onValueChange = onHeightChange,
                label = { Text("H (cm)") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f),
            )
        }

        // --- WHAT'S INSIDE section ---
        Text("What's Inside", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 20.dp))
        Text("This helps us flag anything that needs extra care at UK or Kenya customs, and offer insurance for fragile items.",
            style = MaterialTheme.typography.bodySmall, color = LgTextSecondary,
            modifier = Modifier.padding(top = 2.dp, bottom = 8.dp))

        // With an empty category list, the dropdown and both hints are skipped entirely and
        // selectedCategory keeps whatever it held, usually null.
        if (contentCategories.isNotEmpty()) {
            ExposedDropdownMenuBox(
                expanded = categoryExpanded,
                onExpandedChange = { categoryExpanded = it },
            ) {
                // The read-only field acts as the visible anchor of the menu. menuAnchor links the
                // menu's position and width to this field, and the empty onValueChange is enough
                // because typing is disabled.
                OutlinedTextField(
                    value = selectedCategory?.category_name ?: "",
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Content category") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = categoryExpanded) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor(),
                )
                // Each item passes the whole category object up and then closes the menu. Picking
                // the same category again just sets the same value.
                ExposedDropdownMenu(expanded = categoryExpanded, onDismissRequest = { categoryExpanded = false }) {
                    contentCategories.forEach { cat ->
                        DropdownMenuItem(
                            text = { Text(cat.category_name) },
                            onClick = {
                                onCategorySelected(cat)
                                categoryExpanded = false
                            },
                        )
                    }
                }
            }
            // The flags are compared to 1, so a null category or any other value shows no hint.
            // Both hints can appear together when a category is flagged and fragile.
            if (selectedCategory?.is_flagged == 1) {
                Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.WarningAmber, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error)
                    Text("This category may need extra customs documentation - we'll flag it for our team.",
                        modifier = Modifier.padding(start = 6.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
            // This hint only informs the user. Whether the insurance step appears later depends
            // solely on the insurance_offered value of the parcel the caller returns.
            if (selectedCategory?.is_fragile == 1) {
                Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Shield, contentDescription = null, modifier = Modifier.size(18.dp), tint = LgBlue)
                    Text("This is a fragile category - we'll offer you optional insurance after you declare it.",
                        modifier = Modifier.padding(start = 6.dp), color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

        OutlinedTextField(
            value = contentsDescription,
            onValueChange = onContentsDescriptionChange,
            label = { Text("Describe the contents") },
            singleLine = false,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        OutlinedTextField(
            value = declaredValue,
            onValueChange = onDeclaredValueChange,
            label = { Text("Declared value (GBP)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        // Only the supplier is required: an empty or whitespace-only name keeps the button
        // disabled. Every other field may be left blank and is sent as null.
        val canReview = supplierName.isNotBlank()
        Button(
            onClick = onReview,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = canReview,
            colors = ButtonDefaults.buttonColors(containerColor = LgBlue),
        ) {
            Text("Review Parcel")
        }
    }
}

/**
 * Shows a read-only summary of the form strings as typed and offers Back or Declare. The contents
 * description is not displayed here, though it is still sent on confirm.
 */
@Composable
private fun DeclareReviewStep(
    supplierName: String,
    externalTracking: String,
    weight: String,
    length: String,
    width: String,
    height: String,
    selectedCategory: ParcelContentCategory?,
    declaredValue: String,
    loading: Boolean,
    error: String?,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Review Your Parcel", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        }

        LgInfoRow(
            icon = Icons.Filled.LocalShipping,
            label = "From",
            value = supplierName,
            subValue = externalTracking.ifBlank { null }?.let { "Their tracking: $it" },
            modifier = Modifier.padding(top = 12.dp),
        )
        LgInfoRow(
            icon = Icons.Filled.Warehouse,
            label = "To",
            value = "Real-Time Logistics Hub",
            subValue = "Manchester, United Kingdom",
            modifier = Modifier.padding(top = 12.dp),
        )
        // Dimensions are only shown when all three are filled in
        val dimensions = listOfNotNull(
            length.ifBlank { null },
            width.ifBlank { null },
            height.ifBlank { null },
        )
        // The weight is shown exactly as typed with "kg" appended, so "2.5" shows as "2.5kg".
        // Dimensions appear only when the list has all three entries, for example "30", "20", "10"
        // gives "30 x 20 x 10 cm". With one field blank the list has two entries and no size line
        // is shown.
        LgInfoRow(
            icon = Icons.Filled.Inventory2,
            label = "Package",
            value = weight.ifBlank { null }?.let { "${it}kg" } ?: "Weight not specified",
            subValue = if (dimensions.size == 3) "${dimensions[0]} x ${dimensions[1]} x ${dimensions[2]} cm" else null,
            modifier = Modifier.padding(top = 12.dp),
        )
        // The declared value is shown only inside the contents row, so with no category picked, a
        // typed declared value does not appear in the review.
        if (selectedCategory != null) {
            LgInfoRow(
                icon = Icons.Filled.Inventory2,
                label = "Contents",
                value = selectedCategory.category_name,
                subValue = declaredValue.ifBlank { null }?.let { "Declared value: £$it" },
                modifier = Modifier.padding(top = 12.dp),
            )
        }

        // The error comes from the caller and stays visible until the caller replaces or clears
        // it. Going Back does not clear it.
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 12.dp))
        }

        // Disabled while loading, which keeps repeated taps from calling onDeclare again while a
        // request is in progress. The spinner replaces the label during that time.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = !loading,
            colors = ButtonDefaults.buttonColors(containerColor = LgBlueDark),
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = Color.White)
            } else {
                Text("Declare Parcel")
            }
        }
    }
}

/**
 * Offers insurance for the created parcel. Accepting takes one tap, while declining needs a
 * second, explicit confirmation. Neither button changes the step directly; the screen advances
 * only when the caller passes back a detail that records a decision.
 */
@Composable
private fun InsuranceOfferStep(
    detail: ParcelDetail,
    loading: Boolean,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onDecided: () -> Unit,
) {
    // Switches between the offer buttons and the liability warning. It is local and remembered, so
    // it resets to the offer view if this step is composed again from scratch.
    var showLiabilityWarning by remember { mutableStateOf(false) }

    // Skip the offer when a decision has already been recorded
    if (detail.insurance_accepted == 1 || detail.liability_accepted == 1) {
        // Calling onDecided during composition sets the parent's step to Confirmed, and the return
        // skips drawing the offer for this pass. For example, after onAccept, once the caller's
        // detail shows insurance_accepted 1, the next recomposition lands here and moves on.
        onDecided()
        return
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(24.dp)) {

        Icon(Icons.Filled.Shield, contentDescription = null, modifier = Modifier.size(48.dp), tint = LgBlue)
        Text("Insurance Available", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 12.dp))
        Text("${detail.name} contains a fragile item. We recommend insurance against loss or damage in transit.",
            style = MaterialTheme.typography.bodyMedium, color = LgTextSecondary,
            modifier = Modifier.padding(top = 8.dp))

        if (!showLiabilityWarning) {
            // Tapping reports the acceptance to the caller with the parcel name and true. The
            // offer stays on screen, with the spinner while loading, until the updated detail
            // arrives.
            Button(
                onClick = onAccept,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                enabled = !loading,
                colors = ButtonDefaults.buttonColors(containerColor = LgBlue),
            ) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = Color.White)
                } else {
                    Text("Get Insurance")
                }
            }
            // This does not report anything yet; it only swaps to the liability warning so the
            // user must confirm declining.
            OutlinedButton(
                onClick = { showLiabilityWarning = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                enabled = !loading,
            ) {
                Text("Decline Insurance", color = MaterialTheme.colorScheme.error)
            }
        } else {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(16.dp)) {
                Text(
                    "Without insurance, you accept full liability for loss or damage to this item during transit. Real-Time Logistics will not be able to compensate you if something goes wrong.",
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Only this button sends the decline, reporting the parcel name and false. The step
            // moves on after the caller's detail shows liability_accepted 1.
            Button(
                onClick = onDecline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                enabled = !loading,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = Color.White)
                } else {
                    Text("Decline & Accept Liability")
                }
            }
            // Returns to the offer view without calling the caller, so no decision is recorded.
            OutlinedButton(
                onClick = { showLiabilityWarning = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                enabled = !loading,
            ) {
                Text("Get Insurance Instead")
            }
        }
    }
}

/**
 * Shows the success screen for the created parcel. It holds no state, and both buttons just pass
 * through to the parent's callbacks.
 */
@Composable
private fun DeclareConfirmedStep(
    detail: ParcelDetail,
    onViewShipment: () -> Unit,
    onDeclareAnother: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(modifier = Modifier
            .size(96.dp)
            .clip(CircleShape)
            .background(LgBlue),
            contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(56.dp), tint = Color.White)
        }
        Text("Parcel Declared!", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold,
            color = LgBlue, modifier = Modifier.padding(top = 20.dp))
        // The parcel's name from the caller's detail is the identifier shown here, and the same
        // name is what View Shipment passes on.
        Text("We've logged ${detail.name} and will update you as it arrives at our Manchester hub.",
            style = MaterialTheme.typography.bodyMedium, color = LgTextSecondary,
            textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))

        Button(
            onClick = onViewShipment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LgBlueDark),
        ) {
            Text("View Shipment")
        }
        // The parent's handler clears the form and returns to Form before notifying the caller.
        OutlinedButton(
            onClick = onDeclareAnother,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
        ) {
            Text("Declare Another Parcel")
        }
    }
}
