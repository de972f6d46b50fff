R = src/main/java/com/AlriTor/per1202/R.java
ids = grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' $(1) | tr -d ' ' | sort

target/app.apk: src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target/gen
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o $@ --manifest $< --java target/gen target/res.zip

target/classes: $(R)
	javac -d $@ $(R)

test: target/app.apk target/classes
	$(call ids,$(R)) > target/want
	$(call ids,target/gen/com/AlriTor/per1202/R.java) > target/got
	diff target/want target/got && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }

.PHONY: test
